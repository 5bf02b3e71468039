// Stand-in written for this project: a DIDL image item.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.Res;

public class ImageItem extends Item {

    public ImageItem(String id, String parentID, String title, String creator, Res... resources) {
        super("object.item.imageItem", id, parentID, title, creator, resources);
    }
}
