/*
 * Holds per-language tables of UI labels keyed by StringKey and turns a key into display text for
 * an AppLanguage. translationsFor picks one table for a language. Both tr overloads then look the
 * key up in that table, then in the English table, and finally fall back to the key's name, so
 * every lookup returns a String. The plain tr reads the current language from
 * AppPrefs.languageFlow once per call. The @Composable tr collects that flow as state, so its
 * caller recomposes when the language changes. isRtlLanguage reports which languages count as
 * right-to-left and never looks at the tables.
 */
package com.prisator.x.client.data.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * Base table and second fallback tier of every lookup. tr reads it whenever the chosen language's
 * table has no entry for a key, so a key added only here shows this English text in every other
 * language. It is also the table translationsFor returns for EN and for any language without its
 * own branch. Only this table lists MENU_APP_UPDATE and MENU_APP_INFO, so those two labels read in
 * English whichever language is selected. A key absent here as well comes back from tr as its raw
 * name.
 */
private val ENGLISH_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.MENU_PORTALS        to "Connection To Portals",
    StringKey.MENU_EDIT_GROUPS    to "Edit Groups",
    StringKey.MENU_LANGUAGE       to "Language",
    StringKey.MENU_MODE           to "Mode",
    StringKey.MENU_THEMES         to "Themes",
    StringKey.MENU_APP_PASSWORD   to "App Password",
    StringKey.MENU_PARENTAL_CONTROL to "Parental Control",
    StringKey.MENU_PREFERENCES    to "Preferences",
    StringKey.MENU_APP_UPDATE     to "Update",
    StringKey.MENU_APP_INFO       to "App Info",
    StringKey.SECTION_LIVE_TV     to "Live TV",
    StringKey.SECTION_MOVIES      to "Movies",
    StringKey.SECTION_TV_SERIES   to "TV Series",
    StringKey.SECTION_RADIO       to "Radio",
    StringKey.SECTION_MULTI_SCREEN to "Multi Screen",
    StringKey.SECTION_RECORDINGS  to "Recordings",
    StringKey.SECTION_DOWNLOADS   to "Downloads",
    StringKey.SECTION_SETTINGS    to "Settings",
    StringKey.EDIT_GROUPS_TITLE_LIVE   to "Live TV Groups",
    StringKey.EDIT_GROUPS_TITLE_VOD    to "Movie Groups",
    StringKey.EDIT_GROUPS_TITLE_SERIES to "Series Groups",
    StringKey.EDIT_GROUPS_SUBTITLE     to "Hide or show categories in the list",
    StringKey.ALL_ON              to "ALL ON",
    StringKey.ALL_OFF             to "ALL OFF",
    StringKey.VISIBLE             to "visible",
    StringKey.HIDDEN              to "hidden",
    StringKey.CATEGORIES          to "Categories",
    StringKey.THEMES_LOADING_THEME    to "Loading Theme",
    StringKey.THEMES_LOADING_BAR      to "Loading Bar",
    StringKey.THEMES_APP_THEME        to "App Theme",
    StringKey.THEMES_CHANNEL_LIST_THEME to "Channel List Theme",
    StringKey.THEMES_PLAYER_SKIN      to "Player Skin",
    StringKey.THEMES_FONT             to "Font",
    StringKey.THEMES_WALLPAPER        to "Wallpaper",
    StringKey.ZAP_INSTANT         to "Instant",
    StringKey.ZAP_SMART           to "Smart",
    StringKey.ZAP_PREVIEW         to "Preview",
    StringKey.OK                  to "OK",
    StringKey.CANCEL              to "Cancel",
    StringKey.SAVE                to "Save",
    StringKey.DELETE              to "Delete",
    StringKey.BACK                to "Back",
    StringKey.SEARCH              to "Search",
    StringKey.ADD                 to "Add",
    StringKey.EDIT                to "Edit",
    StringKey.DONE                to "Done",
    StringKey.CLOSE               to "Close",
    StringKey.ENTER_LIVE_TV       to "Enter Live TV",
    StringKey.EXIT                to "Exit",
    StringKey.YES                 to "Yes",
    StringKey.NO                  to "No",
    StringKey.LOADING             to "Loading…",
    StringKey.NO_DATA             to "No data",
    StringKey.CONNECTING          to "Connecting…",
    StringKey.CONNECTED           to "Connected",
    StringKey.FAILED              to "Failed",
    StringKey.RETRY               to "Retry",
)

private val URDU_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.MENU_PORTALS        to "پورٹل کنکشن",
    StringKey.MENU_EDIT_GROUPS    to "گروپ ایڈٹ کریں",
    StringKey.MENU_LANGUAGE       to "زبان",
    StringKey.MENU_MODE           to "موڈ",
    StringKey.MENU_THEMES         to "تھیمز",
    StringKey.MENU_APP_PASSWORD   to "ایپ پاس ورڈ",
    StringKey.MENU_PARENTAL_CONTROL to "والدین کنٹرول",
    StringKey.MENU_PREFERENCES    to "ترجیحات",
    StringKey.SECTION_LIVE_TV     to "لائیو ٹی وی",
    StringKey.SECTION_MOVIES      to "فلمیں",
    StringKey.SECTION_TV_SERIES   to "ٹی وی سیریز",
    StringKey.SECTION_RADIO       to "ریڈیو",
    StringKey.SECTION_MULTI_SCREEN to "ملٹی اسکرین",
    StringKey.SECTION_RECORDINGS  to "ریکارڈنگز",
    StringKey.SECTION_DOWNLOADS   to "ڈاؤن لوڈز",
    StringKey.SECTION_SETTINGS    to "سیٹنگز",
    StringKey.EDIT_GROUPS_TITLE_LIVE   to "لائیو ٹی وی گروپس",
    StringKey.EDIT_GROUPS_TITLE_VOD    to "\u0645\u0648\u0648\u06cc \u06af\u0631\u0648\u067e\u0633",
    StringKey.EDIT_GROUPS_TITLE_SERIES to "سیریز گروپس",
    StringKey.EDIT_GROUPS_SUBTITLE     to "لسٹ میں کیٹیگریز چھپائیں یا دکھائیں",
    StringKey.ALL_ON              to "سب آن",
    StringKey.ALL_OFF             to "سب آف",
    StringKey.VISIBLE             to "نظر آتے ہیں",
    StringKey.HIDDEN              to "چھپے ہوئے",
    StringKey.CATEGORIES          to "کیٹیگریز",
    StringKey.THEMES_LOADING_THEME   to "لوڈنگ تھیم",
    StringKey.THEMES_LOADING_BAR     to "لوڈنگ بار",
    StringKey.THEMES_APP_THEME       to "ایپ تھیم",
    StringKey.THEMES_CHANNEL_LIST_THEME to "چینل لسٹ تھیم",
    StringKey.THEMES_PLAYER_SKIN     to "پلیئر اسکن",
    StringKey.THEMES_FONT            to "فونٹ",
    StringKey.THEMES_WALLPAPER       to "\u0648\u0627\u0644\u067e\u06cc\u067e\u0631",
    StringKey.ZAP_INSTANT         to "فوری",
    StringKey.ZAP_SMART           to "سمارٹ",
    StringKey.ZAP_PREVIEW         to "پیش منظر",
    StringKey.OK                  to "ٹھیک ہے",
    StringKey.CANCEL              to "منسوخ",
    StringKey.SAVE                to "محفوظ",
    StringKey.DELETE              to "حذف",
    StringKey.BACK                to "واپس",
    StringKey.SEARCH              to "تلاش",
    StringKey.ADD                 to "شامل کریں",
    StringKey.EDIT                to "ایڈٹ",
    StringKey.DONE                to "مکمل",
    StringKey.CLOSE               to "بند کریں",
    StringKey.ENTER_LIVE_TV       to "لائیو ٹی وی میں جائیں",
    StringKey.EXIT                to "باہر نکلیں",
    StringKey.YES                 to "ہاں",
    StringKey.NO                  to "نہیں",
    StringKey.LOADING             to "لوڈ ہو رہا ہے…",
    StringKey.NO_DATA             to "کوئی ڈیٹا نہیں",
    StringKey.CONNECTING          to "جڑ رہا ہے…",
    StringKey.CONNECTED           to "جڑ گیا",
    StringKey.FAILED              to "ناکام",
    StringKey.RETRY               to "دوبارہ کوشش",
)

/**
 * Table for AppLanguage.AR, another language isRtlLanguage treats as right-to-left. Its entries
 * come in a different order from the English table. Lookup is by key, so order affects only
 * iteration and never what tr returns. Like the Urdu table, it has neither MENU_APP_UPDATE nor
 * MENU_APP_INFO, so those resolve to English.
 */
private val ARABIC_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "تشغيل الكل",
    StringKey.ALL_OFF             to "إيقاف الكل",
    StringKey.VISIBLE             to "ظاهر",
    StringKey.HIDDEN              to "مخفي",
    StringKey.CATEGORIES          to "الفئات",
    StringKey.THEMES_LOADING_THEME   to "مظهر التحميل",
    StringKey.THEMES_LOADING_BAR     to "شريط التحميل",
    StringKey.THEMES_APP_THEME       to "مظهر التطبيق",
    StringKey.THEMES_CHANNEL_LIST_THEME to "مظهر قائمة القنوات",
    StringKey.THEMES_PLAYER_SKIN     to "مظهر المشغل",
    StringKey.THEMES_FONT            to "الخط",
    StringKey.THEMES_WALLPAPER       to "الخلفية",
    StringKey.ZAP_INSTANT         to "فوري",
    StringKey.ZAP_SMART           to "ذكي",
    StringKey.ZAP_PREVIEW         to "معاينة",
    StringKey.OK                  to "موافق",
    StringKey.CANCEL              to "إلغاء",
    StringKey.SAVE                to "حفظ",
    StringKey.DELETE              to "حذف",
    StringKey.BACK                to "رجوع",
    StringKey.SEARCH              to "بحث",
    StringKey.ADD                 to "إضافة",
    StringKey.EDIT                to "تعديل",
    StringKey.DONE                to "تم",
    StringKey.CLOSE               to "إغلاق",
    StringKey.ENTER_LIVE_TV       to "دخول البث المباشر",
    StringKey.EXIT                to "خروج",
    StringKey.YES                 to "نعم",
    StringKey.NO                  to "لا",
    StringKey.MENU_PORTALS        to "الاتصال بالبوابات",
    StringKey.MENU_EDIT_GROUPS    to "تعديل المجموعات",
    StringKey.MENU_LANGUAGE       to "اللغة",
    StringKey.MENU_MODE           to "الوضع",
    StringKey.MENU_THEMES         to "المظاهر",
    StringKey.MENU_APP_PASSWORD   to "كلمة سر التطبيق",
    StringKey.MENU_PARENTAL_CONTROL to "الرقابة الأبوية",
    StringKey.MENU_PREFERENCES    to "التفضيلات",
    StringKey.SECTION_LIVE_TV     to "البث المباشر",
    StringKey.SECTION_MOVIES      to "الأفلام",
    StringKey.SECTION_TV_SERIES   to "المسلسلات",
    StringKey.SECTION_RADIO       to "الراديو",
    StringKey.SECTION_MULTI_SCREEN to "شاشات متعددة",
    StringKey.SECTION_RECORDINGS  to "التسجيلات",
    StringKey.SECTION_DOWNLOADS   to "التنزيلات",
    StringKey.SECTION_SETTINGS    to "الإعدادات",
    StringKey.EDIT_GROUPS_TITLE_LIVE   to "مجموعات البث المباشر",
    StringKey.EDIT_GROUPS_TITLE_VOD    to "مجموعات الأفلام",
    StringKey.EDIT_GROUPS_TITLE_SERIES to "مجموعات المسلسلات",
    StringKey.EDIT_GROUPS_SUBTITLE     to "إظهار أو إخفاء الفئات في القائمة",
    StringKey.LOADING             to "جاري التحميل…",
    StringKey.NO_DATA             to "لا توجد بيانات",
    StringKey.CONNECTING          to "يتم الاتصال…",
    StringKey.CONNECTED           to "متصل",
    StringKey.FAILED              to "فشل",
    StringKey.RETRY               to "إعادة المحاولة",
)

/**
 * Table for AppLanguage.FR, with the same key set as the Urdu and Arabic tables, so only
 * MENU_APP_UPDATE and MENU_APP_INFO fall back to English. tr returns each value exactly as stored,
 * with no formatting or placeholder substitution. Any text that surrounds words such as VISIBLE or
 * HIDDEN on screen has to be put together by the caller.
 */
private val FRENCH_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "TOUT ACTIVER",
    StringKey.ALL_OFF             to "TOUT DÉSACTIVER",
    StringKey.VISIBLE             to "visibles",
    StringKey.HIDDEN              to "masqués",
    StringKey.CATEGORIES          to "Catégories",
    StringKey.THEMES_LOADING_THEME   to "Thème de chargement",
    StringKey.THEMES_LOADING_BAR     to "Barre de chargement",
    StringKey.THEMES_APP_THEME       to "Thème de l'application",
    StringKey.THEMES_CHANNEL_LIST_THEME to "Thème de la liste des chaînes",
    StringKey.THEMES_PLAYER_SKIN     to "Apparence du lecteur",
    StringKey.THEMES_FONT            to "Police",
    StringKey.THEMES_WALLPAPER       to "Fond d'écran",
    StringKey.ZAP_INSTANT         to "Instantané",
    StringKey.ZAP_SMART           to "Intelligent",
    StringKey.ZAP_PREVIEW         to "Aperçu",
    StringKey.OK                  to "OK",
    StringKey.CANCEL              to "Annuler",
    StringKey.SAVE                to "Enregistrer",
    StringKey.DELETE              to "Supprimer",
    StringKey.BACK                to "Retour",
    StringKey.SEARCH              to "Rechercher",
    StringKey.ADD                 to "Ajouter",
    StringKey.EDIT                to "Modifier",
    StringKey.DONE                to "Terminé",
    StringKey.CLOSE               to "Fermer",
    StringKey.ENTER_LIVE_TV       to "Accéder à la TV",
    StringKey.EXIT                to "Quitter",
    StringKey.YES                 to "Oui",
    StringKey.NO                  to "Non",
    StringKey.MENU_PORTALS        to "Connexion aux portails",
    StringKey.MENU_EDIT_GROUPS    to "Modifier les groupes",
    StringKey.MENU_LANGUAGE       to "Langue",
    StringKey.MENU_MODE           to "Mode",
    StringKey.MENU_THEMES         to "Thèmes",
    StringKey.MENU_APP_PASSWORD   to "Mot de passe",
    StringKey.MENU_PARENTAL_CONTROL to "Contrôle parental",
    StringKey.MENU_PREFERENCES    to "Préférences",
    StringKey.SECTION_LIVE_TV     to "TV en direct",
    StringKey.SECTION_MOVIES      to "Films",
    StringKey.SECTION_TV_SERIES   to "Séries TV",
    StringKey.SECTION_RADIO       to "Radio",
    StringKey.SECTION_MULTI_SCREEN to "Multi-écrans",
    StringKey.SECTION_RECORDINGS  to "Enregistrements",
    StringKey.SECTION_DOWNLOADS   to "Téléchargements",
    StringKey.SECTION_SETTINGS    to "Paramètres",
    StringKey.EDIT_GROUPS_TITLE_LIVE   to "Groupes TV en direct",
    StringKey.EDIT_GROUPS_TITLE_VOD    to "Groupes de films",
    StringKey.EDIT_GROUPS_TITLE_SERIES to "Groupes de séries",
    StringKey.EDIT_GROUPS_SUBTITLE     to "Afficher ou masquer les catégories",
    StringKey.LOADING             to "Chargement…",
    StringKey.NO_DATA             to "Aucune donnée",
    StringKey.CONNECTING          to "Connexion…",
    StringKey.CONNECTED           to "Connecté",
    StringKey.FAILED              to "Échec",
    StringKey.RETRY               to "Réessayer",
)

/**
 * Table for AppLanguage.DE. Here MENU_PREFERENCES and SECTION_SETTINGS map to the same text. The
 * map is keyed by StringKey, so equal values under different keys are allowed and each lookup
 * succeeds on its own. Keys not listed resolve to the English table.
 */
private val GERMAN_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "ALLE AN",
    StringKey.ALL_OFF             to "ALLE AUS",
    StringKey.VISIBLE             to "sichtbar",
    StringKey.HIDDEN              to "ausgeblendet",
    StringKey.CATEGORIES          to "Kategorien",
    StringKey.THEMES_LOADING_THEME   to "Ladedesign",
    StringKey.THEMES_LOADING_BAR     to "Ladebalken",
    StringKey.THEMES_APP_THEME       to "App-Design",
    StringKey.THEMES_CHANNEL_LIST_THEME to "Senderliste-Design",
    StringKey.THEMES_PLAYER_SKIN     to "Player-Skin",
    StringKey.THEMES_FONT            to "Schriftart",
    StringKey.THEMES_WALLPAPER       to "Hintergrund",
    StringKey.ZAP_INSTANT         to "Sofort",
    StringKey.ZAP_SMART           to "Smart",
    StringKey.ZAP_PREVIEW         to "Vorschau",
    StringKey.OK                  to "OK",
    StringKey.CANCEL              to "Abbrechen",
    StringKey.SAVE                to "Speichern",
    StringKey.DELETE              to "Löschen",
    StringKey.BACK                to "Zurück",
    StringKey.SEARCH              to "Suchen",
    StringKey.ADD                 to "Hinzufügen",
    StringKey.EDIT                to "Bearbeiten",
    StringKey.DONE                to "Fertig",
    StringKey.CLOSE               to "Schließen",
    StringKey.ENTER_LIVE_TV       to "Live-TV öffnen",
    StringKey.EXIT                to "Beenden",
    StringKey.YES                 to "Ja",
    StringKey.NO                  to "Nein",
    StringKey.MENU_PORTALS        to "Portal-Verbindung",
    StringKey.MENU_EDIT_GROUPS    to "Gruppen bearbeiten",
    StringKey.MENU_LANGUAGE       to "Sprache",
    StringKey.MENU_MODE           to "Modus",
    StringKey.MENU_THEMES         to "Designs",
    StringKey.MENU_APP_PASSWORD   to "App-Passwort",
    StringKey.MENU_PARENTAL_CONTROL to "Kindersicherung",
    StringKey.MENU_PREFERENCES    to "Einstellungen",
    StringKey.SECTION_LIVE_TV     to "Live-TV",
    StringKey.SECTION_MOVIES      to "Filme",
    StringKey.SECTION_TV_SERIES   to "TV-Serien",
    StringKey.SECTION_RADIO       to "Radio",
    StringKey.SECTION_MULTI_SCREEN to "Multiscreen",
    StringKey.SECTION_RECORDINGS  to "Aufnahmen",
    StringKey.SECTION_DOWNLOADS   to "Downloads",
    StringKey.SECTION_SETTINGS    to "Einstellungen",
    StringKey.EDIT_GROUPS_TITLE_LIVE   to "Live-TV-Gruppen",
    StringKey.EDIT_GROUPS_TITLE_VOD    to "Film-Gruppen",
    StringKey.EDIT_GROUPS_TITLE_SERIES to "Serien-Gruppen",
    StringKey.EDIT_GROUPS_SUBTITLE     to "Kategorien ein- oder ausblenden",
    StringKey.LOADING             to "Lädt…",
    StringKey.NO_DATA             to "Keine Daten",
    StringKey.CONNECTING          to "Verbinde…",
    StringKey.CONNECTED           to "Verbunden",
    StringKey.FAILED              to "Fehlgeschlagen",
    StringKey.RETRY               to "Erneut versuchen",
)

/**
 * Table for AppLanguage.ES, covering the same keys as the French and German tables. A key repeated
 * inside one mapOf call is not an error: the last pair wins. Adding a line for a key that is
 * already present therefore replaces the earlier value without any warning.
 */
private val SPANISH_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "TODO ON",
    StringKey.ALL_OFF             to "TODO OFF",
    StringKey.VISIBLE             to "visibles",
    StringKey.HIDDEN              to "ocultos",
    StringKey.CATEGORIES          to "Categorías",
    StringKey.THEMES_LOADING_THEME   to "Tema de carga",
    StringKey.THEMES_LOADING_BAR     to "Barra de carga",
    StringKey.THEMES_APP_THEME       to "Tema de la app",
    StringKey.THEMES_CHANNEL_LIST_THEME to "Tema de la lista de canales",
    StringKey.THEMES_PLAYER_SKIN     to "Apariencia del reproductor",
    StringKey.THEMES_FONT            to "Fuente",
    StringKey.THEMES_WALLPAPER       to "Fondo",
    StringKey.ZAP_INSTANT         to "Instantáneo",
    StringKey.ZAP_SMART           to "Inteligente",
    StringKey.ZAP_PREVIEW         to "Vista previa",
    StringKey.OK                  to "OK",
    StringKey.CANCEL              to "Cancelar",
    StringKey.SAVE                to "Guardar",
    StringKey.DELETE              to "Eliminar",
    StringKey.BACK                to "Atrás",
    StringKey.SEARCH              to "Buscar",
    StringKey.ADD                 to "Añadir",
    StringKey.EDIT                to "Editar",
    StringKey.DONE                to "Listo",
    StringKey.CLOSE               to "Cerrar",
    StringKey.ENTER_LIVE_TV       to "Entrar a TV en vivo",
    StringKey.EXIT                to "Salir",
    StringKey.YES                 to "Sí",
    StringKey.NO                  to "No",
    StringKey.MENU_PORTALS        to "Conexión a portales",
    StringKey.MENU_EDIT_GROUPS    to "Editar grupos",
    StringKey.MENU_LANGUAGE       to "Idioma",
    StringKey.MENU_MODE           to "Modo",
    StringKey.MENU_THEMES         to "Temas",
    StringKey.MENU_APP_PASSWORD   to "Contraseña de la app",
    StringKey.MENU_PARENTAL_CONTROL to "Control parental",
    StringKey.MENU_PREFERENCES    to "Preferencias",
    StringKey.SECTION_LIVE_TV     to "TV en vivo",
    StringKey.SECTION_MOVIES      to "Películas",
    StringKey.SECTION_TV_SERIES   to "Series",
    StringKey.SECTION_RADIO       to "Radio",
    StringKey.SECTION_MULTI_SCREEN to "Multi pantalla",
    StringKey.SECTION_RECORDINGS  to "Grabaciones",
    StringKey.SECTION_DOWNLOADS   to "Descargas",
    StringKey.SECTION_SETTINGS    to "Ajustes",
    StringKey.EDIT_GROUPS_TITLE_LIVE   to "Grupos de TV en vivo",
    StringKey.EDIT_GROUPS_TITLE_VOD    to "Grupos de películas",
    StringKey.EDIT_GROUPS_TITLE_SERIES to "Grupos de series",
    StringKey.EDIT_GROUPS_SUBTITLE     to "Mostrar u ocultar categorías",
    StringKey.LOADING             to "Cargando…",
    StringKey.NO_DATA             to "Sin datos",
    StringKey.CONNECTING          to "Conectando…",
    StringKey.CONNECTED           to "Conectado",
    StringKey.FAILED              to "Falló",
    StringKey.RETRY               to "Reintentar",
)

/**
 * Table for AppLanguage.NL with a shorter key set: the common buttons, the menu and section
 * labels, LOADING, NO_DATA, CONNECTED and RETRY. tr sends every other key to the English table,
 * for example EDIT_GROUPS_TITLE_LIVE, DELETE, CONNECTING or the theme and zap labels. A screen in
 * this language can therefore show Dutch and English labels side by side.
 */
private val DUTCH_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "ALLES AAN",
    StringKey.ALL_OFF             to "ALLES UIT",
    StringKey.OK                  to "OK",
    StringKey.CANCEL              to "Annuleer",
    StringKey.SAVE                to "Opslaan",
    StringKey.BACK                to "Terug",
    StringKey.SEARCH              to "Zoeken",
    StringKey.YES                 to "Ja",
    StringKey.NO                  to "Nee",
    StringKey.MENU_PORTALS        to "Portaalverbinding",
    StringKey.MENU_EDIT_GROUPS    to "Groepen bewerken",
    StringKey.MENU_LANGUAGE       to "Taal",
    StringKey.MENU_MODE           to "Modus",
    StringKey.MENU_THEMES         to "Thema's",
    StringKey.MENU_APP_PASSWORD   to "App-wachtwoord",
    StringKey.MENU_PARENTAL_CONTROL to "Ouderlijk toezicht",
    StringKey.MENU_PREFERENCES    to "Voorkeuren",
    StringKey.SECTION_LIVE_TV     to "Live TV",
    StringKey.SECTION_MOVIES      to "Films",
    StringKey.SECTION_TV_SERIES   to "TV-series",
    StringKey.SECTION_RADIO       to "Radio",
    StringKey.SECTION_MULTI_SCREEN to "Meerdere schermen",
    StringKey.SECTION_RECORDINGS  to "Opnames",
    StringKey.SECTION_DOWNLOADS   to "Downloads",
    StringKey.SECTION_SETTINGS    to "Instellingen",
    StringKey.LOADING             to "Laden…",
    StringKey.NO_DATA             to "Geen data",
    StringKey.CONNECTED           to "Verbonden",
    StringKey.RETRY               to "Opnieuw",
)

/**
 * Table for AppLanguage.TR, with the same keys as the Dutch table minus NO_DATA. NO_DATA, the
 * theme, zap and edit-group labels, and status keys such as CONNECTING and FAILED all come from
 * the English table through tr.
 */
private val TURKISH_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "HEPSİ AÇIK",
    StringKey.ALL_OFF             to "HEPSİ KAPALI",
    StringKey.OK                  to "Tamam",
    StringKey.CANCEL              to "İptal",
    StringKey.SAVE                to "Kaydet",
    StringKey.BACK                to "Geri",
    StringKey.SEARCH              to "Ara",
    StringKey.YES                 to "Evet",
    StringKey.NO                  to "Hayır",
    StringKey.MENU_PORTALS        to "Portal Bağlantısı",
    StringKey.MENU_EDIT_GROUPS    to "Grupları Düzenle",
    StringKey.MENU_LANGUAGE       to "Dil",
    StringKey.MENU_MODE           to "Mod",
    StringKey.MENU_THEMES         to "Temalar",
    StringKey.MENU_APP_PASSWORD   to "Uygulama Şifresi",
    StringKey.MENU_PARENTAL_CONTROL to "Ebeveyn Denetimi",
    StringKey.MENU_PREFERENCES    to "Tercihler",
    StringKey.SECTION_LIVE_TV     to "Canlı TV",
    StringKey.SECTION_MOVIES      to "Filmler",
    StringKey.SECTION_TV_SERIES   to "Diziler",
    StringKey.SECTION_RADIO       to "Radyo",
    StringKey.SECTION_MULTI_SCREEN to "Çoklu Ekran",
    StringKey.SECTION_RECORDINGS  to "Kayıtlar",
    StringKey.SECTION_DOWNLOADS   to "İndirilenler",
    StringKey.SECTION_SETTINGS    to "Ayarlar",
    StringKey.LOADING             to "Yükleniyor…",
    StringKey.CONNECTED           to "Bağlandı",
    StringKey.RETRY               to "Tekrar dene",
)

/**
 * Table for AppLanguage.HI, with the same key set as the Turkish table. translationsFor already
 * routes HI here, so translating another key only takes a new pair in this mapOf call; until then
 * tr returns the English value.
 */
private val HINDI_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "सब चालू",
    StringKey.ALL_OFF             to "सब बंद",
    StringKey.OK                  to "ठीक है",
    StringKey.CANCEL              to "रद्द",
    StringKey.SAVE                to "सहेजें",
    StringKey.BACK                to "वापस",
    StringKey.SEARCH              to "खोजें",
    StringKey.YES                 to "हाँ",
    StringKey.NO                  to "नहीं",
    StringKey.MENU_PORTALS        to "पोर्टल कनेक्शन",
    StringKey.MENU_EDIT_GROUPS    to "समूह संपादित करें",
    StringKey.MENU_LANGUAGE       to "भाषा",
    StringKey.MENU_MODE           to "मोड",
    StringKey.MENU_THEMES         to "थीम",
    StringKey.MENU_APP_PASSWORD   to "ऐप पासवर्ड",
    StringKey.MENU_PARENTAL_CONTROL to "अभिभावक नियंत्रण",
    StringKey.MENU_PREFERENCES    to "प्राथमिकताएँ",
    StringKey.SECTION_LIVE_TV     to "लाइव टीवी",
    StringKey.SECTION_MOVIES      to "फ़िल्में",
    StringKey.SECTION_TV_SERIES   to "टीवी सीरीज़",
    StringKey.SECTION_RADIO       to "रेडियो",
    StringKey.SECTION_MULTI_SCREEN to "मल्टी स्क्रीन",
    StringKey.SECTION_RECORDINGS  to "रिकॉर्डिंग्स",
    StringKey.SECTION_DOWNLOADS   to "डाउनलोड",
    StringKey.SECTION_SETTINGS    to "सेटिंग्स",
    StringKey.LOADING             to "लोड हो रहा है…",
    StringKey.CONNECTED           to "कनेक्ट है",
    StringKey.RETRY               to "पुनः प्रयास",
)

/**
 * Table for AppLanguage.FA, which isRtlLanguage treats as right-to-left, with the same key set as
 * the Turkish and Hindi tables. MENU_PREFERENCES and SECTION_SETTINGS hold the same value. The map
 * allows this because the keys differ.
 */
private val PERSIAN_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "همه روشن",
    StringKey.ALL_OFF             to "همه خاموش",
    StringKey.OK                  to "تأیید",
    StringKey.CANCEL              to "لغو",
    StringKey.SAVE                to "ذخیره",
    StringKey.BACK                to "بازگشت",
    StringKey.SEARCH              to "جستجو",
    StringKey.YES                 to "بله",
    StringKey.NO                  to "خیر",
    StringKey.MENU_PORTALS        to "اتصال به پورتال",
    StringKey.MENU_EDIT_GROUPS    to "ویرایش گروه‌ها",
    StringKey.MENU_LANGUAGE       to "زبان",
    StringKey.MENU_MODE           to "حالت",
    StringKey.MENU_THEMES         to "پوسته‌ها",
    StringKey.MENU_APP_PASSWORD   to "رمز اپلیکیشن",
    StringKey.MENU_PARENTAL_CONTROL to "کنترل والدین",
    StringKey.MENU_PREFERENCES    to "تنظیمات",
    StringKey.SECTION_LIVE_TV     to "پخش زنده",
    StringKey.SECTION_MOVIES      to "فیلم‌ها",
    StringKey.SECTION_TV_SERIES   to "سریال‌ها",
    StringKey.SECTION_RADIO       to "رادیو",
    StringKey.SECTION_MULTI_SCREEN to "چند صفحه",
    StringKey.SECTION_RECORDINGS  to "ضبط شده‌ها",
    StringKey.SECTION_DOWNLOADS   to "دانلودها",
    StringKey.SECTION_SETTINGS    to "تنظیمات",
    StringKey.LOADING             to "در حال بارگذاری…",
    StringKey.CONNECTED           to "متصل",
    StringKey.RETRY               to "تلاش مجدد",
)

/**
 * Table for AppLanguage.IT, with the same short key set as the Turkish table. Keys outside it,
 * such as CLOSE, EXIT or ENTER_LIVE_TV, return the English text.
 */
private val ITALIAN_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "TUTTO ON",
    StringKey.ALL_OFF             to "TUTTO OFF",
    StringKey.OK                  to "OK",
    StringKey.CANCEL              to "Annulla",
    StringKey.SAVE                to "Salva",
    StringKey.BACK                to "Indietro",
    StringKey.SEARCH              to "Cerca",
    StringKey.YES                 to "Sì",
    StringKey.NO                  to "No",
    StringKey.MENU_PORTALS        to "Connessione ai portali",
    StringKey.MENU_EDIT_GROUPS    to "Modifica gruppi",
    StringKey.MENU_LANGUAGE       to "Lingua",
    StringKey.MENU_MODE           to "Modalità",
    StringKey.MENU_THEMES         to "Temi",
    StringKey.MENU_APP_PASSWORD   to "Password app",
    StringKey.MENU_PARENTAL_CONTROL to "Controllo genitori",
    StringKey.MENU_PREFERENCES    to "Preferenze",
    StringKey.SECTION_LIVE_TV     to "TV in diretta",
    StringKey.SECTION_MOVIES      to "Film",
    StringKey.SECTION_TV_SERIES   to "Serie TV",
    StringKey.SECTION_RADIO       to "Radio",
    StringKey.SECTION_MULTI_SCREEN to "Multi schermo",
    StringKey.SECTION_RECORDINGS  to "Registrazioni",
    StringKey.SECTION_DOWNLOADS   to "Download",
    StringKey.SECTION_SETTINGS    to "Impostazioni",
    StringKey.LOADING             to "Caricamento…",
    StringKey.CONNECTED           to "Connesso",
    StringKey.RETRY               to "Riprova",
)

/**
 * Table for AppLanguage.PT, with the same keys as the Italian table. The same keys fall back to
 * English here too, for example DELETE, ADD and EDIT_GROUPS_SUBTITLE.
 */
private val PORTUGUESE_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "TODOS ON",
    StringKey.ALL_OFF             to "TODOS OFF",
    StringKey.OK                  to "OK",
    StringKey.CANCEL              to "Cancelar",
    StringKey.SAVE                to "Salvar",
    StringKey.BACK                to "Voltar",
    StringKey.SEARCH              to "Buscar",
    StringKey.YES                 to "Sim",
    StringKey.NO                  to "Não",
    StringKey.MENU_PORTALS        to "Conexão aos portais",
    StringKey.MENU_EDIT_GROUPS    to "Editar grupos",
    StringKey.MENU_LANGUAGE       to "Idioma",
    StringKey.MENU_MODE           to "Modo",
    StringKey.MENU_THEMES         to "Temas",
    StringKey.MENU_APP_PASSWORD   to "Senha do app",
    StringKey.MENU_PARENTAL_CONTROL to "Controle parental",
    StringKey.MENU_PREFERENCES    to "Preferências",
    StringKey.SECTION_LIVE_TV     to "TV ao vivo",
    StringKey.SECTION_MOVIES      to "Filmes",
    StringKey.SECTION_TV_SERIES   to "Séries",
    StringKey.SECTION_RADIO       to "Rádio",
    StringKey.SECTION_MULTI_SCREEN to "Multitela",
    StringKey.SECTION_RECORDINGS  to "Gravações",
    StringKey.SECTION_DOWNLOADS   to "Downloads",
    StringKey.SECTION_SETTINGS    to "Configurações",
    StringKey.LOADING             to "Carregando…",
    StringKey.CONNECTED           to "Conectado",
    StringKey.RETRY               to "Tentar novamente",
)

/**
 * Table for AppLanguage.RU. MENU_PREFERENCES and SECTION_SETTINGS share one value, and any key not
 * listed here resolves to the English table.
 */
private val RUSSIAN_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "ВКЛ. ВСЕ",
    StringKey.ALL_OFF             to "ВЫКЛ. ВСЕ",
    StringKey.OK                  to "ОК",
    StringKey.CANCEL              to "Отмена",
    StringKey.SAVE                to "Сохранить",
    StringKey.BACK                to "Назад",
    StringKey.SEARCH              to "Поиск",
    StringKey.YES                 to "Да",
    StringKey.NO                  to "Нет",
    StringKey.MENU_PORTALS        to "Подключение к порталам",
    StringKey.MENU_EDIT_GROUPS    to "Редактировать группы",
    StringKey.MENU_LANGUAGE       to "Язык",
    StringKey.MENU_MODE           to "Режим",
    StringKey.MENU_THEMES         to "Темы",
    StringKey.MENU_APP_PASSWORD   to "Пароль приложения",
    StringKey.MENU_PARENTAL_CONTROL to "Родительский контроль",
    StringKey.MENU_PREFERENCES    to "Настройки",
    StringKey.SECTION_LIVE_TV     to "Прямой эфир",
    StringKey.SECTION_MOVIES      to "Фильмы",
    StringKey.SECTION_TV_SERIES   to "Сериалы",
    StringKey.SECTION_RADIO       to "Радио",
    StringKey.SECTION_MULTI_SCREEN to "Мульти-экран",
    StringKey.SECTION_RECORDINGS  to "Записи",
    StringKey.SECTION_DOWNLOADS   to "Загрузки",
    StringKey.SECTION_SETTINGS    to "Настройки",
    StringKey.LOADING             to "Загрузка…",
    StringKey.CONNECTED           to "Подключено",
    StringKey.RETRY               to "Повторить",
)

/**
 * Table for AppLanguage.ZH, the last table that translationsFor selects by name. Its key set
 * matches the Turkish one, so NO_DATA, CONNECTING, FAILED and every theme or zap label return
 * English text.
 */
private val CHINESE_STRINGS: Map<StringKey, String> = mapOf(
    StringKey.ALL_ON              to "全部开启",
    StringKey.ALL_OFF             to "全部关闭",
    StringKey.OK                  to "确定",
    StringKey.CANCEL              to "取消",
    StringKey.SAVE                to "保存",
    StringKey.BACK                to "返回",
    StringKey.SEARCH              to "搜索",
    StringKey.YES                 to "是",
    StringKey.NO                  to "否",
    StringKey.MENU_PORTALS        to "门户连接",
    StringKey.MENU_EDIT_GROUPS    to "编辑组",
    StringKey.MENU_LANGUAGE       to "语言",
    StringKey.MENU_MODE           to "模式",
    StringKey.MENU_THEMES         to "主题",
    StringKey.MENU_APP_PASSWORD   to "应用密码",
    StringKey.MENU_PARENTAL_CONTROL to "家长控制",
    StringKey.MENU_PREFERENCES    to "偏好设置",
    StringKey.SECTION_LIVE_TV     to "直播电视",
    StringKey.SECTION_MOVIES      to "电影",
    StringKey.SECTION_TV_SERIES   to "电视剧",
    StringKey.SECTION_RADIO       to "电台",
    StringKey.SECTION_MULTI_SCREEN to "多屏",
    StringKey.SECTION_RECORDINGS  to "录制",
    StringKey.SECTION_DOWNLOADS   to "下载",
    StringKey.SECTION_SETTINGS    to "设置",
    StringKey.LOADING             to "加载中…",
    StringKey.CONNECTED           to "已连接",
    StringKey.RETRY               to "重试",
)

/**
 * Returns true for exactly four languages: AR, UR, FA and HE. Every other AppLanguage returns
 * false, including languages with their own tables such as HI. The check does not consult the
 * tables. HE counts as right-to-left here, while translationsFor hands HE the English table
 * through its else branch. A new right-to-left language has to be added to this list separately
 * from its table.
 */
fun isRtlLanguage(lang: AppLanguage): Boolean =
    lang == AppLanguage.AR || lang == AppLanguage.UR || lang == AppLanguage.FA ||
    lang == AppLanguage.HE

fun tr(key: StringKey, lang: AppLanguage = AppPrefs.languageFlow.value): String {
    // Never null: a language without its own branch gets the English table, so the first tier
    // below always has a map to search.
    val map = translationsFor(lang)
    // Three-tier fallback: the chosen table, then English, then the key's name. Example:
    // tr(StringKey.DELETE, AppLanguage.NL) finds no DELETE in the Dutch table and returns the
    // English value. A key absent from both tables returns key.name, so the function never returns
    // null and never throws on a missing entry.
    return map[key] ?: ENGLISH_STRINGS[key] ?: key.name
}

/**
 * Maps each language to its table with a when expression. In this file only the two tr functions
 * call it. Each branch returns the shared top-level map itself rather than a new one, so a lookup
 * costs a single map access.
 */
private fun translationsFor(lang: AppLanguage): Map<StringKey, String> = when (lang) {
    // For EN both lookup tiers in tr hit the same table, so a key missing here goes straight to
    // key.name.
    AppLanguage.EN -> ENGLISH_STRINGS
    AppLanguage.UR -> URDU_STRINGS
    AppLanguage.AR -> ARABIC_STRINGS
    AppLanguage.FR -> FRENCH_STRINGS
    AppLanguage.DE -> GERMAN_STRINGS
    AppLanguage.ES -> SPANISH_STRINGS
    // NL and the languages after it map to the shorter tables, so more of their keys end in the
    // English fallback.
    AppLanguage.NL -> DUTCH_STRINGS
    AppLanguage.TR -> TURKISH_STRINGS
    AppLanguage.HI -> HINDI_STRINGS
    AppLanguage.FA -> PERSIAN_STRINGS
    AppLanguage.IT -> ITALIAN_STRINGS
    AppLanguage.PT -> PORTUGUESE_STRINGS
    AppLanguage.RU -> RUSSIAN_STRINGS
    // Any AppLanguage without a branch above, such as HE, reaches the else branch and gets the
    // English table. A newly added table also needs a branch here, or tr never reads it.
    AppLanguage.ZH -> CHINESE_STRINGS
    else -> ENGLISH_STRINGS
}

/**
 * Composable form of the lookup. collectAsState subscribes to languageFlow while the calling
 * composable is in composition and recomposes that caller whenever the language changes, so labels
 * switch without rebuilding the screen by hand. Its lookup and fallback order match the plain tr,
 * which has to be called again to see a change.
 */
@Composable
fun tr(key: StringKey): String {
    // collectAsState with no initial value is the StateFlow form. It starts from the flow's
    // current value, and reading .value here records the read, so setting a new language
    // recomposes this caller.
    val lang = AppPrefs.languageFlow.collectAsState().value
    // Same table choice as the plain tr. A language without a branch gets the English table, so
    // this map is never null.
    val map = translationsFor(lang)
    // Same three tiers as the plain tr: chosen table, English, then key.name. If the fallback rule
    // changes, both functions must change together, or composable and plain callers will show
    // different text for the same key.
    return map[key] ?: ENGLISH_STRINGS[key] ?: key.name
}
