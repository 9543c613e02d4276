/*
 * Gives a meta data entry the first default key that its new owner does not already use.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.internal.messages.Messages;

public final class MetaDataEntryUtil {

    private MetaDataEntryUtil() {
    }

    public static void initKey(MetaDataEntry entry, MetaDataOwner newOwner) {
        String unnumberedPrefix = Messages.MetaDataEntry_DefaultKey;
        int i = 1;

        while (true) {
            // The first candidate is the bare default key, and later ones append the counter, so
            // the second candidate ends in 2.
            String newKey = i == 1 ? unnumberedPrefix : unnumberedPrefix + i;

            if (MetaDataOwnerUtil.findEntry(newOwner, newKey) == null) {
                entry.setKey(newKey);
                break;
            }
            i++;
        }
    }
}
