/*
 * Reads pieces of an X.500 distinguished name in its RFC 2253 string form, keeping a shared cursor
 * into chars, which must hold the characters of dn before any read. readKeyword consumes an
 * attribute type and the equals sign after it, leaves the cursor on the first non-space character
 * of the value, and records the type's bounds in keywordStart and keywordEnd. nextChar is called
 * with the cursor on a backslash and decodes the escape that follows, using parseHexPair for hex
 * digits and merging multi-byte UTF-8 escapes into one char. Malformed or truncated input raises
 * IllegalStateException carrying the whole DN.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public final String dn;
    public final int length;
    public char[] chars;
    public int cursor;
    public int mark;
    public int keywordEnd;
    public int keywordStart;

    public DistinguishedNameParser(X500Principal principal) {
        this.dn = principal.getName("RFC2253");
        this.length = this.dn.length();
    }

    /**
     * Converts the two hex digits at index and index+1 into a byte value from 0 to 255, in either
     * letter case. For example, "4a" gives 4 and 10, so (4 << 4) + 10 is 74. The cursor is not
     * moved; callers advance it themselves.
     */
    public final int parseHexPair(int index) {
        int next = index + 1;
        int length = this.length;
        String dn = this.dn;
        // Both digits must lie inside the string, so a pair whose second digit would fall past the
        // end is rejected before reading.
        if (next >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        char[] chars = this.chars;
        int hi = chars[index];
        if (hi >= 48 && hi <= 57) {
            hi -= 48;
        } else if (hi >= 97 && hi <= 102) {
            hi -= 87;
        } else if (hi >= 65 && hi <= 70) {
            hi -= 55;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        int lo = chars[next];
        if (lo >= 48 && lo <= 57) {
            lo -= 48;
        } else if (lo >= 97 && lo <= 102) {
            lo -= 87;
        } else if (lo >= 65 && lo <= 70) {
            lo -= 55;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        return (hi << 4) + lo;
    }

    /**
     * Advances the cursor past the backslash and returns the escaped character; on return the
     * cursor rests on the last character the escape consumed.
     */
    public final char nextChar() {
        int next = this.cursor + 1;
        this.cursor = next;
        int len = this.length;
        if (next == len) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        char ch = this.chars[next];
        // Characters with special meaning in a DN, such as comma, plus, quote or equals, may be
        // escaped directly and are returned as they are.
        switch (ch) {
            case ' ':
            case '%':
            case '*':
            case '+':
            case ',':
            case '\\':
            case '_':
                return ch;
            case '"':
            case '#':
            case ';':
            case '<':
            case '=':
            case '>':
                return ch;
            default:
                // Hex-escaped byte, possibly the start of a UTF-8 sequence
                int value = parseHexPair(next);
                this.cursor++;
                if (value < 128) {
                    return (char) value;
                }
                // Bytes from 128 to 191 can only be UTF-8 continuation bytes, and bytes above 247
                // are not valid lead bytes, so either one yields '?'.
                if (value < 192 || value > 247) {
                    return '?';
                }
                int byteCount;
                // The lead byte decides how many continuation bytes follow: up to 223 means one,
                // up to 239 means two, otherwise three. Its high marker bits are masked off. For
                // example, "\C3\A9" gives 0xC3 & 0x1f = 3, then (3 << 6) + (0xA9 & 0x3f) = 233,
                // the char é.
                if (value <= 223) {
                    value &= 0x1f;
                    byteCount = 1;
                } else if (value <= 239) {
                    value &= 0xf;
                    byteCount = 2;
                } else {
                    value &= 0x7;
                    byteCount = 3;
                }
                for (int idx = 0; idx < byteCount; idx++) {
                    int pos = this.cursor;
                    int nextPos = pos + 1;
                    this.cursor = nextPos;
                    // Each continuation byte must be written as another backslash-hex escape;
                    // anything else, or reaching the end, stops decoding with '?'.
                    if (nextPos == len || this.chars[nextPos] != '\\') {
                        return '?';
                    }
                    // Skipping two positions moves from the backslash to the first hex digit of
                    // the next pair.
                    pos += 2;
                    this.cursor = pos;
                    int continuation = parseHexPair(pos);
                    this.cursor++;
                    // A continuation byte must have the bit pattern 10xxxxxx; its low six bits are
                    // appended to the value.
                    if ((continuation & 0xc0) != 0x80) {
                        return '?';
                    }
                    value = (value << 6) + (continuation & 0x3f);
                }
                return (char) value;
        }
    }

    /**
     * Returns the attribute type of the next name component, or null when only spaces remain.
     */
    public final String readKeyword() {
        int pos;
        int len;
        while (true) {
            pos = this.cursor;
            len = this.length;
            if (pos >= len || this.chars[pos] != ' ') {
                break;
            }
            pos++;
            this.cursor = pos;
        }
        if (pos == len) {
            return null;
        }
        // keywordStart and keywordEnd bound the type without its surrounding spaces, for the
        // substring built at the end.
        this.keywordStart = pos;
        pos++;
        this.cursor = pos;

        int pos1;
        while (true) {
            pos1 = this.cursor;
            if (pos1 >= len) break;
            char c2 = this.chars[pos1];
            if (c2 == '=' || c2 == ' ') break;
            pos1++;
            this.cursor = pos1;
        }
        String dn = this.dn;
        // A type with no equals sign after it is an error, not a null result.
        if (pos1 >= len) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        this.keywordEnd = pos1;

        // Spaces between the type and the equals sign are skipped; the next non-space character
        // must be the equals sign.
        if (this.chars[pos1] == ' ') {
            int p2;
            while (true) {
                p2 = this.cursor;
                if (p2 >= len) break;
                char c3 = this.chars[p2];
                if (c3 == '=' || c3 != ' ') break;
                p2++;
                this.cursor = p2;
            }
            if (this.chars[p2] != '=' || p2 == len) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }
        // Steps over the equals sign and then over spaces, so the cursor ends on the first
        // character of the value.
        this.cursor++;
        while (true) {
            int p3 = this.cursor;
            if (p3 >= len || this.chars[p3] != ' ') break;
            p3++;
            this.cursor = p3;
        }
        int end = this.keywordEnd;
        int start = this.keywordStart;
        // Strip an "OID." prefix from the keyword
        if (end - start > 4) {
            char[] chars = this.chars;
            if (chars[start + 3] == '.') {
                char c2 = chars[start];
                if ((c2 == 'O' || c2 == 'o') && (chars[start + 1] == 'I' || chars[start + 1] == 'i') && (chars[start + 2] == 'D' || chars[start + 2] == 'd')) {
                    this.keywordStart = start + 4;
                }
            }
        }
        int start1;
        return new String(this.chars, start1 = this.keywordStart, end - start1);
    }
}
