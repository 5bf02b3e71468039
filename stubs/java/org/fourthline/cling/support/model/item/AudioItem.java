// Stand-in written for this project: a DIDL audio item.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.Res;

public class AudioItem extends Item {

    public AudioItem(String id, String parentID, String title, String creator, Res... resources) {
        super("object.item.audioItem", id, parentID, title, creator, resources);
    }
}
