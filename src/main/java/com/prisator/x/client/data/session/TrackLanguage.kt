/*
 * Lists selectable track languages, each pairing a label with an optional three-letter ISO 639-2
 * code.
 */
package com.prisator.x.client.data.session

enum class TrackLanguage(val displayName: String, val iso: String?) {
    /**
     * Only AUTO has a null code rather than a string.
     */
    AUTO("Auto (stream default)", null),
    OFF("Off", ""),
    EN("English", "eng"),
    UR("Urdu", "urd"),
    HI("Hindi", "hin"),
    AR("Arabic", "ara"),
    FA("Persian", "per"),
    TR("Turkish", "tur"),
    DE("German", "deu"),
    FR("French", "fra"),
    ES("Spanish", "spa"),
    IT("Italian", "ita"),
    PT("Portuguese", "por"),
    NL("Dutch", "nld"),
    RU("Russian", "rus"),
    ZH("Chinese", "zho"),
}
