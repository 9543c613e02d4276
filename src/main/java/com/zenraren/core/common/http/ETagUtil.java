package com.zenraren.core.common.http;

import com.zenraren.core.common.util.Check;

public class ETagUtil {

    private ETagUtil() { }

    /** returns eTag with surrounding quotes from the checksum*/
    public static String createETag(String checksum) {
        Check.notNull(checksum);
        return "\"" + checksum + "\"";
    }

    /** removes the surrounding quotes from the eTag.*/
    public static String extractETagValue(String eTagFromHeader) {
        Check.notNull(eTagFromHeader);
        Check.that(eTagFromHeader.startsWith("\""));
        Check.that(eTagFromHeader.endsWith("\""));
        // Together with the quote checks this rejects a lone quote character, which both starts
        // and ends with a quote; an empty pair of quotes passes and yields an empty value.
        Check.that(eTagFromHeader.length() > 1);
        return eTagFromHeader.substring(1, eTagFromHeader.length() - 1);
    }
}
