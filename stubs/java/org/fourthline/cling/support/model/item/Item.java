// Stand-in written for this project: a DIDL item with its UPnP class and resources.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.Res;

public class Item {
    private final String id;
    private final String parentID;
    private final String title;
    private final String creator;
    private final String clazz;
    private final Res[] resources;

    protected Item(String clazz, String id, String parentID, String title, String creator, Res... resources) {
        this.clazz = clazz;
        this.id = id;
        this.parentID = parentID;
        this.title = title;
        this.creator = creator;
        this.resources = resources;
    }

    public String getId() {
        return id;
    }

    public String getParentID() {
        return parentID;
    }

    public String getTitle() {
        return title;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * The UPnP class, such as "object.item.videoItem".
     */
    public String getClazz() {
        // A plain String in this stub; Cling's getClazz returns a DIDLObject.Class, whose getValue
        // gives this text.
        return clazz;
    }

    public Res[] getResources() {
        return resources;
    }
}
