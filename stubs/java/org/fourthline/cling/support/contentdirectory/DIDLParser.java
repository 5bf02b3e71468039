// Stand-in written for this project: writes DIDL-Lite metadata; video items also carry their decrypt key, IV and headers.
package org.fourthline.cling.support.contentdirectory;

import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.Item;
import org.fourthline.cling.support.model.item.VideoItem;

import java.util.Map;

public class DIDLParser {

    public String generate(DIDLContent content) throws Exception {
        StringBuilder xml = new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">");
        for (Item item : content.getItems()) {
            // A null creator still yields an empty dc:creator element in this stub; Cling's
            // DIDLParser leaves it out.
            xml.append("<item id=\"").append(escape(item.getId())).append("\" parentID=\"").append(escape(item.getParentID()))
                    .append("\" restricted=\"1\"><dc:title>").append(escape(item.getTitle()))
                    .append("</dc:title><dc:creator>").append(escape(item.getCreator()))
                    .append("</dc:creator><upnp:class>").append(item.getClazz()).append("</upnp:class>");
            for (Res res : item.getResources()) {
                xml.append("<res protocolInfo=\"").append(escape(res.getProtocolInfo())).append("\">")
                        .append(escape(res.getValue())).append("</res>");
            }
            // Cling's DIDLParser writes no decryptKey, decryptIV or header elements; this stub
            // adds them to video items.
            if (item instanceof VideoItem) {
                VideoItem video = (VideoItem) item;
                if (video.getDecryptKey() != null) {
                    xml.append("<decryptKey>").append(escape(video.getDecryptKey())).append("</decryptKey>");
                }
                if (video.getDecryptIV() != null) {
                    xml.append("<decryptIV>").append(escape(video.getDecryptIV())).append("</decryptIV>");
                }
                if (video.getHeaders() != null) {
                    for (Map.Entry<String, String> header : video.getHeaders().entrySet()) {
                        xml.append("<header name=\"").append(escape(header.getKey())).append("\">")
                                .append(escape(header.getValue())).append("</header>");
                    }
                }
            }
            xml.append("</item>");
        }
        return xml.append("</DIDL-Lite>").toString();
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }
}
