#!/usr/bin/env python3
"""Writes the resources that the first commit's files use, from the files themselves.

The files name resources two ways: `R.<type>.<name>` and bare numbers (2131166458 is 0x7f0704fa,
type byte 0x07 a dimen). Every number keeps its value through res/values/public.xml, under a name
taken from its use (the variable it lands in, the view whose text it sets, the class that inflates
it) or, where the use shows nothing better, `<type>_<hex>`. Layouts and menus hold the views and
items that the files inflating them look up, in the types the code casts them to; a view whose class
is neither Android's nor in the build (src/main/java less not-built.txt, stubs/) is left out until
it is, so that inflating never fails on a missing class. Run it again after stand-ins arrive.

Hand-written resources are kept: res/layout/activity_main.xml and anything listed in KEEP.

Usage: scripts/resources.py [--report]
  --report  print the views left out for want of their class, by layout
"""
import collections, os, re, shutil, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
SRC = "src/main/java"
RES = "src/main/res"

TYPES = {0x04: "attr", 0x05: "bool", 0x06: "color", 0x07: "dimen", 0x08: "drawable", 0x09: "font",
         0x0b: "id", 0x0c: "integer", 0x0e: "layout", 0x10: "menu", 0x13: "plurals", 0x15: "string",
         0x16: "style"}
# Hand-written files the script does not overwrite.
KEEP = {
    # the settings' hidden rows (the debug row) stay hidden until the version is tapped seven times
    "layout/fragment_settings.xml",
    # the in-app message nests its rows in the frame's relative layout, a chain of lookups the
    # patterns below do not follow
    "layout/fragment_buttons_in_app.xml",
    # the channels navigator binds its pager and progress bar through a binder its own file does
    # not name, and inflates its tab row as a TabLayout
    "layout/channels_navigator_container.xml",
    "layout/channels_tab_layout.xml",
    # the track dialog's binder looks its views up by numbers of type 0x7f0a, which the script's
    # types do not hold: the layout gives its views those numbers (values/fractions.xml)
    "layout/dialog_track.xml",
    "values/fractions.xml",
    # the rating request's stars, which its dialog sets into an alert dialog by hand
    "layout/dialog_rating_request.xml",
    # the main activity inflates the centered toolbar with no parent, takes the Toolbar by its id and
    # adds it to the centre container, so the Toolbar is the layout's root
    "layout/toolbar_centered.xml",
    # the shows screen's binder casts the layout's root to a RelativeLayout
    "layout/fragment_dalva_lix.xml",
    # the playlists screen inflates its tab row as a TabLayout, as the channels screen does
    "layout/navigation_tab_layout.xml",
    # the channel detail's binder takes its similar channels list as the AdvancedRecyclerView it
    # casts to, a view of the app's own the script's types do not hold
    "layout/fragment_channel_detail.xml",
    # the premium upsell tour binds its buttons, its store-dependent text and the points it holds
    # through binders its own file names only by their binding classes
    "layout/fragment_premium_upsell_tour.xml",
    # the login screen's binder casts the layout's root to a RelativeLayout, and its social buttons
    # sit in the footer its binder binds through FooterBinder, which looks them up by name
    "layout/fragment_login_2.xml",
    # the postponed registration is a sign-up methods screen: its layout also holds the views the
    # sign-up methods binder looks up, the footer's social buttons among them
    "layout/fragment_postponed_registration.xml",
    # the player's two containers hold the expanded and the collapsed player, which nothing adds in
    # code: the binder's bottom container is the expanded one, its top the collapsed one
    "layout/fragment_player.xml",
    # the expanded player's binder looks its list item's text up inside the list item and again in
    # the whole layout, and takes its artwork stack as the app's own ArtworkStackView
    "layout/fragment_expanded_player.xml",
    # the tag filter binds the clearable edit text's views in its own layout, and the playlist end
    # dialog takes its follow button as the app's own FollowButton
    "layout/dialog_tag_selector.xml",
    "layout/playlist_end_dialog.xml",
}
# Layouts that no file inflates by number or name but that a file's lookups need: the start screen's
# content (inflated by the activity's initializer as R.layout.activity_main).
FILE_TARGETS = {"src/main/java/com/obrezo/app/ui/MainActivity.java": {"activity_main"},
                # the cast item's action view, searched for its route button and overflow
                "src/main/java/app/routing/MainMenuProvider.java": {"menu_cast_action"}}
MENU_ITEM_ATTRS = {"nav_cast": ['android:actionLayout="@layout/menu_cast_action"', 'android:showAsAction="always"']}
# Views that belong to one layout only, though the file that inflates it looks up others.
LAYOUT_ONLY = {"toolbar_centered": {"toolbar"}}
# Items that belong to one menu only, though the file that inflates it looks up others: the main
# menu's first kind (the cast item) and its second (the settings item), each in its own menu.
MENU_ONLY = {"menu_main_menu": {"nav_cast"}, "menu_main_menu_2": {"menu_main_menu"}}
# The main screen's nav host (layout, view id) and the graph it holds: a res/xml file, as Debian's aapt
# knows no res/navigation (the code never names the graph's resource).
NAV_HOSTS = {("activity_main", "main_nav_host_fragment"): "main_navigation"}
# Navigation graphs: the destinations that the code names by id, each with the fragment class that the
# code shows for it (tag, id, class or start destination, children). The section ids are the ones the
# destination listener maps to the drawer's sections; the channels screen sits in the nested graph its
# view model is scoped to. Destinations that the code reaches only by number, or whose class it does
# not show, are not in it yet.
UI = "com.obrezo.app.ui."
# Arguments with the defaults a destination's Args class falls back to, for the screens that some
# code opens with no arguments at all (the rating request's "Contact us" opens the contact form so).
NAV_ARGS = {UI + "contact.ContactFormFragment": [("argument", "subject", "", []),
                                                 ("argument", "launchEmail", "false", [])]}
NAV_GRAPHS = {"main_navigation": ("navigation", None, "channels_nav_graph", [
    ("navigation", "channels_nav_graph", "dest_frame2", [
        ("fragment", "dest_frame2", UI + "channelBrowsing.ChannelsNavigatorFragment", []),
    ]),
    # the playlists screen's view model is scoped to its own nested graph, as the channels screen's is
    ("navigation", "playlists_navigation", "dest_frame3", [
        ("fragment", "dest_frame3", UI + "playlistBrowsing.PlaylistsNavigatorFragment", []),
    ]),
    ("fragment", "showsFragment", UI + "shows.DalvaLixFragment", []),
    # the premium screen, also opened with PremiumFragmentArgs' arguments
    ("fragment", "dest_frame4", UI + "premium.PremiumFragment", []),
    # the premium upsell tour of the onboarding, which leads on to the premium screen
    ("fragment", "premiumUpsellTourFragment", UI + "onboarding.premium.PremiumUpsellTourFragment", []),
    ("fragment", "accountFragment", UI + "settings.MyAccountFragment", []),
    ("fragment", "settingsFragment", UI + "settings.SettingsFragment", []),
    ("fragment", "likedContentFragment", UI + "likes.LikesFragment", []),
    ("fragment", "mixShowsNavigatorFragment", UI + "showBrowsing.mix.MixShowsNavigatorFragment", []),
    ("fragment", "fullScreenFilteredShowsFragment", UI + "showBrowsing.mix.FullScreenFilteredShowsFragment", []),
    ("fragment", "scheduledShowsNavigatorFragment", UI + "showBrowsing.scheduled.ScheduledShowsNavigatorFragment", []),
    ("fragment", "fullScreenScheduledShowsFragment", UI + "showBrowsing.scheduled.FullScreenScheduledShowsFragment", []),
    ("dialog", "privacySettingsDialog", UI + "dataPreferences.PrivacySettingsDialog", []),
    # the privacy dialog's action, named by the code; its source is not named, so it is global
    ("action", "action_privacyDialog_to_privacySettingsDialog", "privacySettingsDialog", []),
    # the rating request, which the main screen's presenter opens
    ("dialog", "ratingRequestDialog", UI + "ratingRequest.RatingDialog", []),
    # the playlists screen's tag filter, which its callback opens by this id with the dialog's arguments
    ("dialog", "action_channelListFragment_to_tagSelectionDialogFragment3",
     UI + "playlistBrowsing.TagSelectionDialogFragment", []),
] + [(tag, NUMBER, cls, NAV_ARGS.get(cls, [])) for tag, cls, numbers in [
    # Ids the code navigates to by number, with the arguments of one screen's Args class: each is a
    # destination of that screen (the code does not tell which were actions).
    ("fragment", UI + "channelDetails.ChannelDetailFragment", (2131427666, 2131427426, 2131427408, 2131427481)),
    ("fragment", UI + "playlistDetail.PlaylistDetailFragment", (2131427465, 2131427432, 2131427417)),
    ("fragment", UI + "shows.RadioShowDetailsFragment", (2131427441, 2131427409, 2131427423, 2131427491)),
    ("dialog", UI + "track.TrackDialog", (2131427410, 2131427445, 2131427467)),
    ("dialog", UI + "dataPreferences.PrivacyDialog", (2131428679,)),
    ("fragment", UI + "optionalRegistration.auth.signup.PostponedRegistrationFragment", (2131427421,)),
    ("fragment", UI + "contact.ContactFormFragment", (2131427428,)),
    ("activity", UI + "web.WebViewActivity", (2131427443,)),
    ("fragment", UI + "channelBrowsing.FullScreenChannelsFragment", (2131427412,)),
    # the rating's follow-ups: a review after a high rating, support after a low one
    ("dialog", UI + "ratingRequest.ReviewRequestDialog", (2131427484,)),
    ("dialog", UI + "ratingRequest.ContactSupportRequestDialog", (2131427483,)),
    # a playlist's curator, which the playlist detail opens with the curator's slug
    ("fragment", UI + "curatorDetail.CuratorDetailFragment", (2131427466,)),
] for NUMBER in numbers])}
NAV_ATTRS = {"navGraph", "defaultNavHost", "startDestination", "destination", "popUpTo", "popUpToInclusive"}

# A name chosen by hand where the use is clearer to a reader than to the patterns below.
NAMES = {
    0x7f0e0177: "toolbar_centered",
    # The drawer's sections, in the order of the destination listener's sections (the drawer's
    # channels, likes, premium and settings items pick sections 0, 6, 3 and 5): what the code
    # navigates to by number is what the listener knows by name. The channels one is the graph that
    # the channels screens' view model is scoped to.
    0x7f0b015a: "channels_nav_graph",
    0x7f0b0531: "dest_frame3",
    0x7f0b05e9: "showsFragment",
    0x7f0b053c: "dest_frame4",
    0x7f0b0330: "accountFragment",
    0x7f0b05c9: "settingsFragment",
    0x7f0b049b: "likedContentFragment",
    # the builder's parameter fields (mTitle, mMessage) say nothing of the text
    0x7f150168: "expand_player_setting_tip_title",
    0x7f1502f7: "expand_player_setting_tip_message",
    0x7f0e0184: "activity_web_view",
    0x7f1502ab: "nav_channels",
    0x7f1502ae: "nav_likes",
    0x7f1502b5: "nav_settings",
    0x7f0802d7: "ic_nav_channels",
    0x7f0802d8: "ic_nav_likes",
    0x7f0802da: "ic_nav_settings",
    0x7f0e015a: "playlists_collapsed",
    0x7f0e015b: "playlists_expanded",
    0x7f0e00a2: "fragment_buttons_in_app",
    0x7f0e002e: "tooltip",
    0x7f0e002f: "tooltip_multi_click",
    0x7f0e002d: "player_sheet_dialog",
    0x7f0704fa: "toolbar_centered_title_margin",
    0x7f040006: "actionBarSize",
    0x7f05000b: "is_tablet",
    0x7f050017: "is_landscape",
    0x7f050016: "shows_always_collapsed",
    0x7f05001a: "feature_flags_enabled",
    0x7f0c0003: "expanded_player_columns",
    0x7f0c0007: "channel_grid_columns",
    0x7f0c0047: "playlist_grid_columns",
    0x7f090000: "lato_black",
    0x7f09000b: "lato_extra_bold",
    0x7f09000c: "lato_medium",
    0x7f09000d: "lato_bold",
    0x7f090013: "source_sans_pro_medium",
    0x7f090014: "source_sans_pro_bold",
    0x7f090017: "roboto_extra_bold",
    0x7f090018: "roboto_bold",
    0x7f13001e: "skips",
    0x7f13001f: "unit_days",
    0x7f130020: "unit_hours",
    0x7f130021: "unit_minutes",
    0x7f130022: "unit_months",
    0x7f130023: "unit_seconds",
    0x7f130024: "unit_weeks",
    0x7f130025: "unit_years",
}

# Text written by hand where the name alone reads badly.
TEXTS = {
    # the icon's place in a text: the screens that show the text put an image over this part of it
    "find_playlist_to_follow_view": "[icon]",
    "find_playlist_to_follow_view_2": "Find playlist to follow [icon]",
    "followed_channels": "Followed channels [icon]",
    "about_device": "about this device",
    "action_channel_surfing_match_channel": "Match genre",
    "action_player_play": "Play",
    "action_playlists": "Playlists",
    "all_channels_title": "All channels",
    "button_account_settings": "Account settings",
    "channels_title": "Channels",
    "chooser_title": "Send feedback with",
    "cleverTapNotificationChannelDescription": "News and offers",
    "cleverTapNotificationChannelName": "Announcements",
    "confirm_password_idle_oauth_linking_msg": "Enter your password to link your Facebook account.",
    "confirm_password_loading_oauth_linking_msg": "Enter your password to link your Google account.",
    "contactform_title": "Contact us",
    "day": "day",
    "dur_days": "%1$s days",
    "dur_weeks": "%1$s weeks",
    "dur_months": "%1$s months",
    "dur_years": "%1$s years",
    "easter_egg_on": "Developer options",
    "error_media_source": "This stream cannot be played.",
    "error_search_network": "Search needs a network connection.",
    "failed_to_load_programme": "The programme could not be loaded.",
    "favorite_channels_title": "Favorite channels",
    "feedback_address": "feedback@example.com",
    "gift_card_message": "Redeem your gift card on our website.",
    "granted_navigation_privacy_policy": "Privacy Policy",
    "granted_navigation_terms_of_service": "Terms of Service",
    "included": "included",
    "launch_day_free_title": "Free today (%1$s)",
    "log_files": "Log files",
    "month": "month",
    "month_free": "month free",
    "nav_external_media_preferences": "Car and devices",
    "nav_offline_mode_content": "Offline content",
    "nav_offline_settings": "Offline settings",
    "nav_schedule": "Schedule",
    "offline_content_inspector": "Offline content inspector",
    "offline_download_notification_message": "Downloading your music",
    "offline_download_notification_title": "Offline sync",
    "offline_sync_active_syncing_percent": "Syncing, %1$s%% done",
    "offline_sync_percent_waiting": "Waiting, %1$s%% done",
    "offline_sync_percent_waiting_for_wi_fi": "Waiting for Wi-Fi, %1$s%% done",
    "popular_channels_title": "Popular channels",
    "price_deal": "Best deal",
    "privacy_policy": "Privacy Policy",
    "privacy_settings_link": "Read our %1$s and %2$s.",
    "regalias_email": "support@example.com",
    "search_limit_reached": "Too many searches. Try again later.",
    "starting_from": "Starting from %1$s",
    "starting_month_free": "Start with a %1$s",
    "status_buffering": "Buffering",
    "status_listening": "Listening",
    "terms_and_privacy": "By continuing you accept the %1$s and the %2$s.",
    "terms_and_privacy_text": "By signing up you accept the %1$s and the %2$s.",
    "terms_conditions": "Terms and Conditions",
    "terms_of_service": "Terms of Service",
    "time_left_endedshort": "Ended",
    "week": "week",
    "year": "year",
    "nav_channels": "Channels",
    "nav_likes": "Likes",
    "nav_settings": "Settings",
    "player_alert_dialog_sleep_timer_title": "Sleep timer",
    "player_alert_dialog_sleep_timer_off": "Off",
    "player_alert_dialog_sleep_timer_sleep_time": "%1$s minutes",
}

DIMENS = {"small_follow_button_drawable_padding": "4dp", "toolbar_centered_title_margin": "16dp"}

# Format arguments of strings whose id reaches getString through a variable.
STRING_ARGS = {"dur_days": 1, "dur_weeks": 1, "dur_months": 1, "dur_years": 1}
# A Java stringResource call ends in (composer, changed): the changed flags are no format argument,
# and the content-locked title takes the one it is handed.
STRING_ARGS["content_locked_composables_title"] = 1

# ---------------------------------------------------------------- reading the sources
not_built = set(l.strip() for l in open("not-built.txt") if l.strip())
files = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith((".java", ".kt")):
            p = os.path.join(d, f)
            files[p] = open(p, encoding="utf-8", errors="replace").read()

# Files that import R's nested classes (`import com.obrezo.app.R.string`) name resources as `string.x`:
# read them as R.string.x.
for p, text in files.items():
    for t in re.findall(r"^import com\.obrezo\.app\.R\.(\w+)\s*;?$", text, re.M):
        head, body = files[p].split("\n", 1)
        files[p] = head + "\n" + re.sub(r"(?<![\w.])" + t + r"\.(?=[a-z]\w*)", "R." + t + ".", body)

# Binders keep the id being looked up in a variable (`id = 2131427504;` then `findChildView(view, id)`):
# read such a lookup as if it named the number.
for p, text in files.items():
    held, out = {}, []
    for line in text.split("\n"):
        m = re.search(r"\b(\w+)\s*=\s*(21[34]\d{7})\s*;?\s*$", line)
        if m:
            held[m.group(1)] = m.group(2)
        else:
            line = re.sub(r"((?:findChildView\w*|findViewById|requireViewById)\s*\(\s*(?:[\w.()]+\s*,\s*)?)(\w+)(\s*\))",
                          lambda k: k.group(1) + held.get(k.group(2), k.group(2)) + k.group(3), line)
        out.append(line)
    files[p] = "\n".join(out)

NUM = re.compile(r"(?<![\w.])(21[34]\d{7})(?![\w.])")
NAMED = re.compile(r"(?<![\w.])(?:[\w.]*\.)?R\.(\w+)\.(\w+)")
ANDROID_NAMED = re.compile(r"android\.R\.\w+\.\w+")

num_uses = collections.defaultdict(list)     # value -> [(path, line)]
named_uses = collections.defaultdict(list)   # (type, name) -> [(path, line)]
for p, text in files.items():
    for idx, line in enumerate(text.split("\n")):
        for m in NUM.finditer(line):
            v = int(m.group(1))
            if (v >> 24) == 0x7f and ((v >> 16) & 0xff) in TYPES:
                num_uses[v].append((p, line, idx))
        clean = ANDROID_NAMED.sub("", line)
        for m in NAMED.finditer(clean):
            full = m.group(0)
            if full.startswith("android.") or m.group(1) not in TYPES.values() and m.group(1) not in (
                    "array", "raw", "xml", "anim", "navigation", "mipmap", "styleable"):
                continue
            named_uses[(m.group(1), m.group(2))].append((p, line))


def type_of(v):
    return TYPES[(v >> 16) & 0xff]


def snake(s):
    s = re.sub(r"([a-z0-9])([A-Z])", r"\1_\2", s)
    s = re.sub(r"([A-Z]+)([A-Z][a-z])", r"\1_\2", s)
    return re.sub(r"_+", "_", s).strip("_").lower()


def cls(path):
    return os.path.splitext(os.path.basename(path))[0]


GENERIC = re.compile(r"^(i\d*|j\d*|z\d*|id|it|res|resId|\w*[mM]issing\w*|str\w?\d*|string\d*|text\d*|"
                     r"message\w*|title\w*|view\d*|inflate\d*|"
                     r"(text|image|linear|frame|relative|constraint|coordinator|recycler|scroll|nested|card|progress|"
                     r"web|edit|switch|check|radio|toggle|seek|rating|material|app|compat|simple|grid|list|flow|"
                     r"view|root|inflate|find\w*|child|parent|content|container|item|main|base|custom|new|old|this|"
                     r"imageButton|appCompat\w*|space|guideline|fragmentContainer|viewStub|spinner|chip|tab|"
                     r"toggleButton|compoundButton|switchCompat|materialButton|textInput\w*|viewPager)"
                     r"(Layout|View|Button|Bar|Compat|Text|Group|Pager\d?|EditText|Image)?\d*|"
                     r"childResId|viewId|destinationId|containerId|\w*Res|\w*ResId|drawable\d*|color\d*|"
                     r"dimensionPixelSize\d*|layout|dialog|builder|rootView|root|p\d*|obj\d*|num\d*|"
                     r"charSequence\d*|string\w*|unit\w*|index|icon|image|label|result|value|x|y|strF\d*|"
                     r"findItem\d*|item\d*|menuItem|placeholder|description|subtitle|name|url|integer|"
                     r"typedArray|typedValue|theme|context|args|buttonText\w*|bundle|arguments|action\w*|button|binding|checkBox|"
                     r"layoutParams|params|target|source|data|content|container|parent|child|holder|resourceName|navOptions|\w*ChildId|"
                     r"first|second|third|fourth|fifth|sixth|[a-z]\w*\d)$")


def lhs_var(line, lit):
    pos = line.find(lit)
    head = line[:pos]
    if re.search(r"(intArrayOf|listOf|arrayOf|new int\[\]\s*\{|new Integer\[\]\s*\{|Integer\.valueOf)\(?[^=]*$", head):
        return None
    best = None
    for m in re.finditer(r"([A-Za-z_]\w*)\s*(?:\:\s*[\w.?<>]+\s*)?(?<![=!<>+\-*/])=(?!=)", head):
        best = m.group(1)
    return best if best and best[0].islower() else None


def receiver(line, lit):
    m = re.search(r"([A-Za-z_]\w*)\s*\.\s*(setText|setImageResource|setBackgroundResource|setTitle|"
                  r"setContentDescription|setHint|setImageDrawable)\s*\([^;]*" + lit, line)
    return (m.group(1), m.group(2)) if m else (None, None)


def args_after(line, lit):
    """The number of arguments that follow the literal in its call, or None."""
    pos = line.find(lit) + len(lit)
    depth, n, i, seen = 0, 0, pos, False
    rest = line[pos:]
    if not rest.lstrip().startswith(","):
        return 0
    m = re.match(r"\s*,\s*(?:new Object\[\]\s*\{|arrayOf\(|new Object\[\]\{)", rest)
    if m:
        body = rest[m.end():]
        depth, n = 0, 1
        for ch in body:
            if ch in "([{":
                depth += 1
            elif ch in ")]}":
                if depth == 0:
                    break
                depth -= 1
            elif ch == "," and depth == 0:
                n += 1
        return n
    depth, n = 0, 0
    for ch in rest:
        if ch in "([{":
            depth += 1
        elif ch in ")]}":
            if depth == 0:
                break
            depth -= 1
        elif ch == "," and depth == 0:
            n += 1
    return n


# ---------------------------------------------------------------- names
names = {}            # value -> name
taken = collections.defaultdict(set)
for (t, n) in named_uses:
    taken[t].add(n)
named_taken = {t: set(s) for t, s in taken.items()}


JAVA_WORDS = set("""abstract assert boolean break byte case catch char class const continue default do double else
enum extends final finally float for goto if implements import instanceof int interface long native new package
private protected public return short static strictfp super switch synchronized this throw throws transient try
void volatile while true false null""".split())


def claim(t, base, v):
    base = re.sub(r"\W", "_", base)
    if base in JAVA_WORDS:
        base += "_" + t
    if not base or not re.match(r"[A-Za-z]", base):
        base = "%s_%08x" % (t, v)
    if t == "id" and base in named_taken.get("id", ()):  # the same view under both names
        if base not in taken["id_num"]:
            taken["id_num"].add(base)
            return base
    name, k = base, 2
    while name in taken[t]:
        name = "%s_%d" % (base, k)
        k += 1
    taken[t].add(name)
    return name


LOOKUP = re.compile(r"(findViewById|findChildViewById|requireViewById|\bc_2\.p|findView\w*)\s*(<[\w.]+>)?\s*\(")
def view_type(line, tok):
    """The class that a looked-up view is cast to, or None."""
    esc = re.escape(tok)
    m = re.search(r"\(\s*([A-Z][\w.]*)\s*\)\s*\(?\s*[\w.]*?\s*\.?\s*(?:findViewById|findChildViewById|requireViewById|p)\s*\(\s*(?:[\w.()]+\s*,\s*)?" + esc, line)
    if m:
        return m.group(1)
    m = re.search(r"findViewById\s*<\s*([\w.]+)\s*>\s*\(\s*" + esc, line)
    if m:
        return m.group(1)
    m = re.search(esc + r"\s*\)\s*as\??\s*([A-Z][\w.]*)", line)
    if m:
        return m.group(1)
    m = re.search(r"\b([A-Z]\w*)\s+\w+\s*=\s*[\w.]*\.?(?:findViewById|findChildViewById)\s*\([^;]*" + esc, line)
    if m and m.group(1) not in ("View", "final"):
        return m.group(1)
    return None


METHOD = re.compile(r"^\s*(?:(?:override|public|private|protected|internal|static|final|suspend|open|abstract|synchronized|inline)\s+)*"
                    r"(?:fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(|[\w.<>\[\], ?]+\s+(\w+)\s*\([^;]*\)\s*(?:throws [\w., ]+)?\{?\s*$)")
DULL_METHODS = re.compile(r"^(invoke\w*|onClick|run|onCreateView|onViewCreated|onCreate|onBindViewHolder|onCreateViewHolder|"
                          r"apply|accept|onChanged|emit|bind|create|get\w*|set\w*|if|for|while|switch|when|catch|"
                          r"onCreateDialog|onResume|onStart|build|render|Content|content|handle|call|execute|"
                          r"onMenuItemSelected|onCreateMenu|onPrepareMenu|init|update|invokeSuspend|compose|"
                          r"onBindView|bindView|onItemClick|onResult|onSuccess|resumeWith|equals|toString|"
                          r"[A-Z]\w*|\w{1,3})$")
CLASS_TAIL = re.compile(r"(Fragment|Activity|Dialog|ViewModel|Adapter|Factory|Function|Kt|ViewHolder|Holder|Callback|"
                        r"Listener|Lambda|Coroutine|UseCase|Provider|Helpers?|Action|Suspend|Runnable|Impl|\d+|_\d)+$")


def enclosing_method(p, idx):
    lines = files[p].split("\n")
    for i in range(idx, max(-1, idx - 80), -1):
        m = METHOD.match(lines[i])
        if m:
            name = m.group(1) or m.group(2)
            if name and not DULL_METHODS.match(name):
                return name
            if name:
                return None
    return None


def class_words(p):
    c = CLASS_TAIL.sub("", cls(p))
    return snake(c) if c else snake(cls(p))


def derive(v):
    t = type_of(v)
    uses = num_uses[v]
    lit = str(v)
    if v in NAMES:
        return NAMES[v]
    for p, line, idx in uses:
        c = cls(p)
        if t == "layout":
            if re.search(r"\bsuper\(\s*" + lit, line) or re.search(r"\(\s*" + lit + r"\s*\)\s*\{?$", line.strip()) and "class" in line:
                if c.endswith("Fragment"):
                    return "fragment_" + snake(c[:-8])
                if c.endswith("Dialog"):
                    return "dialog_" + snake(c[:-6])
                return snake(c)
            near = "\n".join(files[p].split("\n")[max(0, idx - 2):idx + 3])
            m = re.search(r"new (\w+?)(ViewHolder|Holder)\(", line) or re.search(r"new (\w+?)(ViewHolder|Holder)\(", near)
            if m and m.group(1):
                return "item_" + snake(m.group(1))
            m = re.search(r"\b(\w+?)(ViewHolder|Holder)\s*\(", near)
            if m and m.group(1) and m.group(1)[0].isupper():
                return "item_" + snake(m.group(1))
            m = re.search(r"fun create(\w+)ViewHolder|create(\w+)ViewHolder\(", "\n".join(files[p].split("\n")[max(0, idx - 4):idx + 1]))
            if m:
                return "item_" + snake(m.group(1) or m.group(2))
            var = lhs_var(line, lit)
            if c.endswith(("Fragment", "Dialog")) and "inflate" in line and var and not GENERIC.match(var):
                return snake(re.sub(r"(Fragment|Dialog)$", "", c)) + "_" + snake(var)
            if c.endswith(("Fragment", "Dialog")) and "inflate" in line:
                return ("fragment_" if c.endswith("Fragment") else "dialog_") + snake(re.sub(r"(Fragment|Dialog)$", "", c))
        if t == "id":
            var = lhs_var(line, lit)
            if var and not GENERIC.match(var):
                return var
        if t in ("string", "drawable", "color", "dimen"):
            r, how = receiver(line, lit)
            var = lhs_var(line, lit)
            if t == "string" and re.search(r"setTitle\(\s*" + lit, line) and c.endswith(("Fragment", "Activity")):
                return "title_" + snake(re.sub(r"(Fragment|Activity)$", "", c))
            if var and not GENERIC.match(var):
                return snake(var)
            if r and not GENERIC.match(r):
                return snake(r)
    for p, line, idx in uses:
        c = cls(p)
        if t == "layout":
            var = lhs_var(line, lit)
            if c.endswith("View"):
                return "view_" + snake(c[:-4])
            if var and not GENERIC.match(var):
                return snake(c) + "_" + snake(var)
    if t == "attr":
        for p, line, idx in uses:
            var = lhs_var(line, lit)
            if var and not GENERIC.match(var) and not re.search(r"new int|intArrayOf|\{", line):
                return var
            m = re.search(r"(?:AttrColor\w*|resolve\w*Attr\w*|resolveAttribute)\s*\(\s*(?:\w+\s*,\s*)?" + lit, line)
            if m:
                meth = enclosing_method(p, idx)
                if meth:
                    return re.sub(r"^(get|resolve|create)", "", meth)[:1].lower() + re.sub(r"^(get|resolve|create)", "", meth)[1:]
        # an entry of a styled-attribute array: the array's name and the entry's place in it
        p, line, idx = uses[0]
        text = files[p]
        pos = text.find(lit)
        arrays = list(re.finditer(r"(\w+)\s*=\s*(?:new int\[\]\s*\{|intArrayOf\(|\{)", text[:pos]))
        if arrays:
            a = arrays[-1]
            entries = re.findall(r"\b\d{8,10}\b", text[a.end():pos + len(lit)])
            return snake(re.sub(r"Attrs?$", "", a.group(1))) + "_attr_" + str(len(entries) - 1)
        return None
    # nothing on the line itself: the method and class it is used in
    p, line, idx = uses[0]
    where = class_words(p)
    meth = enclosing_method(p, idx)
    if t == "id":
        for p, line, idx in uses:
            if re.search(r"navigate\w*\(|destinationId|\.navigate", line):
                return "action_" + snake(enclosing_method(p, idx) or class_words(p))
        for p, line, idx in uses:
            if LOOKUP.search(line) or "findChildViewById" in line:
                var = lhs_var(line, lit) or ""
                vt = view_type(line, lit) or var
                role = re.sub(r"\d+$", "", vt)
                return class_words(p) + "_" + snake(role or "view")
        for p, line, idx in uses:
            if re.search(r"findItem|getItemId|case\s", line):
                return "menu_" + snake(enclosing_method(p, idx) or class_words(p))
        for p, line, idx in uses:
            if re.search(r"^\s*return\s+" + lit + r"\s*;?\s*$|fun \w+\(\)\s*(?::\s*Int)?\s*=\s*" + lit, line):
                return "action_" + class_words(p)
            if re.search(r"[sg]etTag\(\s*" + lit, line):
                return "tag_" + class_words(p)
            if "popBackStack" in line:
                return class_words(p) + "_destination"
            if "Adapter(" in line:
                return class_words(p) + "_item_text"
            if "setId(" in line:
                return class_words(p) + "_label"
    if t in ("string", "drawable", "color", "dimen", "layout", "menu", "style"):
        r, how = receiver(line, lit)
        var = lhs_var(line, lit) or r or ""
        role = re.sub(r"\d+$", "", var)
        if role in ("i", "j", "z", "str", "strF", "charSequence", "string", "id", "res", "obj", "it", "num"):
            role = ""
        base = snake(meth) if meth else where
        prefix = {"string": "", "drawable": "ic_", "color": "color_", "dimen": "", "layout": "layout_",
                  "menu": "menu_", "style": "style_"}[t]
        if t == "style":
            if "setAnimationStyle" in line:
                return "PopupAnimation"
            if "ContextThemeWrapper" in line:
                return "Theme_" + cls(p)
            return "DialogTheme_" + CLASS_TAIL.sub("", cls(p))
        return prefix + base + ("_" + snake(role) if role and snake(role) not in base else "")
    return None


def derive_or_hex(v):
    return derive(v) or "%s_%08x" % (type_of(v), v)


for v in sorted(num_uses):
    names[v] = claim(type_of(v), derive_or_hex(v), v)

# ---------------------------------------------------------------- what each file uses
ref_of = {}          # token in source -> (type, name)
for v, n in names.items():
    ref_of[str(v)] = (type_of(v), n)
for (t, n) in named_uses:
    ref_of["R.%s.%s" % (t, n)] = (t, n)

TOKEN = re.compile(r"(?<![\w.])(21[34]\d{7})(?![\w.])|(?<![\w])(?:[\w.]*\.)?(R\.\w+\.\w+)")


def tokens(line):
    for m in TOKEN.finditer(ANDROID_NAMED.sub("", line)):
        tok = m.group(1) or m.group(2)
        if tok in ref_of:
            yield tok, m.start()


file_layouts = collections.defaultdict(set)
file_menus = collections.defaultdict(set)
file_views = collections.defaultdict(dict)     # path -> {id name: type}
file_items = collections.defaultdict(set)
str_args = collections.defaultdict(int)
plural_args = collections.defaultdict(int)
roots = {}
main_layout = {}                              # path -> the layout a fragment or dialog passes to super()
file_vars = collections.defaultdict(dict)      # path -> {variable: id name of the view it holds}
file_parent = collections.defaultdict(dict)    # path -> {id name: variable of the view searched}
for p, text in files.items():
    for line in text.split("\n"):
        for tok, pos in tokens(line):
            t, n = ref_of[tok]
            if t == "layout":
                file_layouts[p].add(n)
                if re.search(r"\bsuper\(\s*" + re.escape(tok) + r"\s*\)", line):
                    main_layout[p] = n
            elif t == "menu":
                file_menus[p].add(n)
            elif t == "id":
                if LOOKUP.search(line) or "ViewBindings" in line or "ViewLookup" in line:
                    vt = view_type(line, tok)
                    var = lhs_var(line, tok)
                    if not vt and var:
                        # the view is cast where it is used, a line or more below
                        m = re.search(r"\(\s*([A-Z][\w.]*)\s*\)\s*" + var + r"\b|\b" + var + r"\s+as\??\s+([A-Z][\w.]*)", text)
                        if m:
                            vt = m.group(1) or m.group(2)
                    if vt == "ViewGroup":
                        vt = "FrameLayout"
                    old = file_views[p].get(n)
                    if vt or not old:
                        file_views[p][n] = (vt or "View", p)
                    if var:
                        file_vars[p][var] = n
                    et = re.escape(tok)
                    m = (re.search(r"findChildViewById\(\s*(\w+)\s*,\s*" + et, line)
                         or re.search(r"\bp\(\s*(\w+)\s*,\s*" + et, line)
                         or re.search(r"(\w+)\)?\s*\.\s*(?:findViewById|requireViewById)\s*(?:<[\w.]+>)?\s*\(\s*" + et, line))
                    if m:
                        file_parent[p][n] = m.group(1)
                if re.search(r"findItem\(\s*" + re.escape(tok) + r"|getItemId\(\)\s*[!=]=\s*" + re.escape(tok) +
                             r"|case\s+" + re.escape(tok) + r"\s*:|" + re.escape(tok) + r"\s*->", line):
                    file_items[p].add(n)
            elif t == "string":
                pass
            elif t == "plurals":
                k = args_after(line, tok)
                plural_args[n] = max(plural_args[n], max(0, k - 1))
        # a found view handed to a binding's bind(rootView) is what that bind casts its root to
        for m in re.finditer(r"\b(\w+Binding)\.(bind\w*)\(\s*(\w+)\s*\)", line):
            n = file_vars[p].get(m.group(3))
            bp = next((q for q in files if os.path.basename(q).split(".")[0] == m.group(1)), None)
            if n and bp and file_views[p].get(n, ("View",))[0] == "View":
                b = re.search(r"\b" + m.group(2) + r"\(\s*(?:final\s+)?View\s+(\w+)\)\s*\{(.*?)\n    \}", files[bp], re.S)
                c = b and re.search(r"\(\s*([A-Z]\w+)\s*\)\s*" + b.group(1) + r"\b", b.group(2))
                if c and c.group(1) != "View":
                    file_views[p][n] = (c.group(1), bp)
        for m in re.finditer(r"new \w+Binding\(([^;]*)", line):
            for cast, var in re.findall(r"\(\s*\(?\s*([A-Z]\w+)\s*\)\s*(\w+)\s*\)?", m.group(1)):
                if var not in file_vars[p] and cast not in ("View", "Object"):
                    roots[p] = cast
                    break

# Format arguments: what follows a string's id in getString(id, ...), stringResource(id, arrayOf(...)).
CALL_HEAD = re.compile(r"(?:get(?:String|Text)|stringResource\w*|\bF|\bG|formatSleepTimer)\s*\(\s*$")


def call_args(text, end):
    """The arguments after position end (just past an id) up to the call's closing parenthesis."""
    depth, i, cur, out = 0, end, "", []
    while i < len(text):
        ch = text[i]
        if ch in "([{":
            depth += 1
        elif ch in ")]}":
            if depth == 0:
                break
            depth -= 1
        if ch == "," and depth == 0:
            out.append(cur)
            cur = ""
        else:
            cur += ch
        i += 1
    out.append(cur)
    return [a.strip() for a in out[1:]]


for p, text in files.items():
    for tok in set(TOKEN.findall(text)):
        tok = tok[0] or tok[1]
        if tok not in ref_of or ref_of[tok][0] not in ("string", "plurals"):
            continue
        t, n = ref_of[tok]
        for m in re.finditer(r"(?<![\w.])" + re.escape(tok) + r"(?![\w.])", text):
            head = text[max(0, m.start() - 120):m.start()]
            if t == "string" and not CALL_HEAD.search(head):
                continue
            args = [a for a in call_args(text, m.end()) if a and a != "composer" and not a.startswith("composer")]
            if t == "plurals":
                args = args[1:]
            if len(args) == 1 and re.match(r"(new Object\[\]\s*\{|arrayOf\()", args[0]):
                inner = args[0][args[0].index("{" if "{" in args[0] else "(") + 1:]
                args = [a for a in call_args(inner + ")", 0 if not inner.startswith(",") else 0)] if False else [
                    x for x in re.split(r",(?![^(]*\))", inner.rstrip(")}").strip()) if x.strip()]
            elif len(args) == 1 and re.match(r"^(formatArgs|args)$", args[0]):
                args = []
            target = str_args if t == "string" else plural_args
            target[n] = max(target[n], len(args))
for n, k in STRING_ARGS.items():
    str_args[n] = k

# Binding factories name their binding class, not their layout: link them through the files that
# inflate a layout and use the same binding.
binding_of = collections.defaultdict(set)
for p, text in files.items():
    for b in set(re.findall(r"\b(\w+Binding)\b", text)):
        if b not in ("ViewBinding", "ViewDataBinding"):
            binding_of[b].add(p)

layout_names = set(n for (t, n) in named_uses if t == "layout") | set(n for v, n in names.items() if type_of(v) == "layout")
menu_names = set(n for (t, n) in named_uses if t == "menu") | set(n for v, n in names.items() if type_of(v) == "menu")
layout_views = collections.defaultdict(dict)
layout_root = {}
layout_parent = collections.defaultdict(dict)
placed = set()
# Binding classes that another file calls as X.bind(view): their views go where that view is.
class_file = {cls(p): p for p in files}
bound = collections.defaultdict(list)          # binding file -> [(file calling bind, variable)]
for p, text in files.items():
    for b, var in re.findall(r"\b(\w+Binding)\.bind\(\s*(?:\(\w+\)\s*)?(\w+)\s*\)", text):
        if b in class_file and class_file[b] != p:
            bound[class_file[b]].append((p, var))
file_targets = {}
for p in files:
    if not file_views[p] and p not in roots:
        continue
    targets = set(FILE_TARGETS.get(p, file_layouts[p]))
    if not targets and p in bound:
        continue
    if not targets:
        # a binder with no layout of its own: the layout of the class that hands it the view
        me = re.compile(r"\b" + re.escape(cls(p)) + r"\b")
        for q in files:
            if q != p and me.search(files[q]):
                if q in main_layout:
                    targets.add(main_layout[q])
                elif len(file_layouts[q]) == 1:
                    targets |= file_layouts[q]
    if not targets:
        made = (re.findall(r"\(Landroid/view/View;\)L[\w/]+/(\w+Binding);", files[p])
                or re.findall(r"new (\w+Binding)\(", files[p]) or re.findall(r"\b(\w+Binding)\(", files[p]))
        if made:
            b = made[-1]
            sn = snake(b[:-7])
            if sn in layout_names:
                targets.add(sn)
            else:
                for q in binding_of.get(b, ()):
                    if q != p and q in main_layout:
                        targets.add(main_layout[q])
                    elif q != p and len(file_layouts[q]) == 1:
                        targets |= file_layouts[q]
    file_targets[p] = targets


def targets_of(p):
    if p in file_targets:
        return file_targets[p]
    return set(FILE_TARGETS.get(p, file_layouts[p]))


def place(p, targets, under=None):
    for L in targets:
        for n, vt in file_views[p].items():
            if L in LAYOUT_ONLY and n not in LAYOUT_ONLY[L]:
                continue
            if vt[0] != "View" or n not in layout_views[L]:
                layout_views[L][n] = vt
            parent = file_vars[p].get(file_parent[p].get(n)) or under
            if parent and parent != n:
                layout_parent[L][n] = parent
            placed.add(n)
        if p in roots and len(targets) == 1 and under is None:
            layout_root[L] = (roots[p], p)


for p, targets in file_targets.items():
    place(p, targets)
for q, callers in bound.items():
    for p, var in callers:
        ts = targets_of(p)
        under = file_vars[p].get(var)
        place(q, ts, under)
# Rows that an adapter fills by id: the id names a TextView of the row layout.
for p, text in files.items():
    for m in re.finditer(r"(?:SimpleAdapter|ArrayAdapter)\s*\(", text):
        depth, i = 1, m.end()
        while depth and i < len(text):
            depth += {"(": 1, ")": -1}.get(text[i], 0)
            i += 1
        call = text[m.end():i]
        toks = [ref_of[t] for t in re.findall(r"(?<![\w.])(21[34]\d{7}|R\.\w+\.\w+)(?![\w.])", call) if t in ref_of]
        lays = [n for t, n in toks if t == "layout"]
        ids = [n for t, n in toks if t == "id"]
        for L in lays:
            for n in ids:
                layout_views[L][n] = ("TextView", p)
                placed.add(n)
menu_items = collections.defaultdict(set)
for p, ms in file_menus.items():
    for M in ms:
        menu_items[M] |= {n for n in file_items[p] if M not in MENU_ONLY or n in MENU_ONLY[M]}

# ---------------------------------------------------------------- which view classes exist
FRAMEWORK_WIDGETS = set("""View ViewGroup SurfaceView TextureView ViewStub TextView EditText Button ImageView ImageButton
CheckBox RadioButton RadioGroup Switch ToggleButton CheckedTextView ProgressBar SeekBar RatingBar Spinner
LinearLayout FrameLayout RelativeLayout GridLayout TableLayout TableRow ScrollView HorizontalScrollView ListView
GridView ViewFlipper ViewAnimator ViewSwitcher TextSwitcher ImageSwitcher Space Chronometer VideoView
AutoCompleteTextView MultiAutoCompleteTextView NumberPicker SearchView Toolbar TextClock WebView AbsListView
ViewPager""".split())
FRAMEWORK_PKG = {"WebView": "android.webkit.WebView", "View": "View", "ViewGroup": "ViewGroup",
                 "SurfaceView": "SurfaceView", "TextureView": "TextureView", "ViewStub": "ViewStub"}


def known_class(simple, path):
    """The class name for a layout tag, or None when the class is not in the build."""
    if simple in FRAMEWORK_WIDGETS and simple not in ("ViewPager", "AbsListView"):
        imp = re.search(r"^import\s+([\w.]+\." + simple + r")\s*;?$", files[path], re.M)
        if imp and not imp.group(1).startswith("android."):
            return class_in_build(imp.group(1))
        return FRAMEWORK_PKG.get(simple, simple)
    imp = re.search(r"^import\s+([\w.]+\." + re.escape(simple) + r")\s*;?$", files[path], re.M)
    full = imp.group(1) if imp else None
    if not full:
        pkg = re.search(r"^package\s+([\w.]+)", files[path], re.M)
        full = (pkg.group(1) + "." + simple) if pkg else simple
    return class_in_build(full)


def class_in_build(full):
    rel = full.replace(".", "/")
    for ext in (".java", ".kt"):
        if os.path.exists(os.path.join("stubs", rel + ext)):
            return full
        sp = os.path.join(SRC, rel + ext)
        if os.path.exists(sp) and sp not in not_built:
            return full
    return None


# ---------------------------------------------------------------- writing
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'
HEADER = '<?xml version="1.0" encoding="utf-8"?>\n'
WORDS = {"btn": "button", "txt": "text", "msg": "message", "desc": "description", "cta": "",
         "nav": "", "dur": "", "tos": "terms of service", "oauth": "OAuth", "wi": "Wi", "fi": "Fi"}


def words(name):
    ws = [w for w in snake(name).split("_") if w and not re.match(r"^[0-9a-f]{8}$", w) and not w.isdigit()]
    ws = [WORDS.get(w, w) for w in ws]
    return " ".join(w for w in ws if w).strip()


DROP = re.compile(r"\b(text view|image view|view|label|res id|res|string|observer|callbacks?|handler|binder|adapter|"
                  r"collector|util|composables?|message id|binding|click|lambda|coroutine|fragment|holder|"
                  r"helpers?|controller|delegate|manager|provider|factory|function|runnable|action|dispatching|"
                  r"str[fF]?|text|title)\b")


def tidy(w):
    t = re.sub(r"\s+", " ", DROP.sub("", w)).strip()
    return t or w


def text_for(name, v=None):
    if name in TEXTS:
        return TEXTS[name]
    w = tidy(words(name))
    if v is not None and re.match(r"^string_[0-9a-f]{8}$", name):
        p, line, idx = num_uses[v][0]
        c = re.sub(r"(Fragment|Activity|Dialog|ViewModel|Adapter|Factory|Kt|Holder|ViewHolder|Callback|Listener|Lambda|Coroutine|UseCase|Provider|Helper|Helpers)+$", "", cls(p))
        r, how = receiver(line, str(v))
        role = lhs_var(line, str(v)) or r or ""
        role = re.sub(r"\d+$", "", role)
        if role in ("string", "str", "strF", "i", "charSequence", "text", "id"):
            role = ""
        w = tidy((words(c) + " " + words(role)).strip())
    w = w or "text"
    return w[0].upper() + w[1:]


def esc(s):
    return (s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "\\'").replace('"', '\\"')
            .replace("@", "\\@").replace("?", "\\?"))


def with_args(text, k):
    if k <= 0:
        return esc(text)
    return esc(text) + ": " + ", ".join("%%%d$s" % (i + 1) for i in range(k))


def write(rel, content):
    if rel in KEEP:
        return
    path = os.path.join(RES, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(content)


for sub in ("layout", "menu", "drawable", "font", "xml"):
    d = os.path.join(RES, sub)
    if os.path.isdir(d):
        for f in os.listdir(d):
            if sub + "/" + f not in KEEP:
                os.unlink(os.path.join(d, f))

all_names = collections.defaultdict(set)
for ls in FILE_TARGETS.values():
    all_names["layout"] |= ls
for v, n in names.items():
    all_names[type_of(v)].add(n)
for (t, n) in named_uses:
    all_names[t].add(n)

# public.xml
out = [HEADER, "<!-- The numbers that the code uses keep their values. -->\n<resources>\n"]
for v in sorted(names):
    out.append('    <public type="%s" name="%s" id="0x%08x" />\n' % (type_of(v), names[v], v))
# aapt gives a type with no public id the first free type number, and the first must be attr:
# types the code never names by number get numbers after the code's.
out.append('    <public type="xml" name="file_paths" id="0x7f170000" />\n')
out.append("</resources>\n")
write("values/public.xml", "".join(out))

# values
def values_file(rel, body):
    write(rel, HEADER + "<resources>\n" + "".join(body) + "</resources>\n")


def color_for(n):
    n = n.lower()
    if re.search(r"white|background|bg|surface|light", n):
        return "#FFFFFFFF"
    if re.search(r"black|text|dark|primary_text|on_", n):
        return "#FF212121"
    if re.search(r"transparent|scrim", n):
        return "#80000000"
    if re.search(r"gr[ae]y|divider|secondary|disabled", n):
        return "#FF9E9E9E"
    if re.search(r"red|error", n):
        return "#FFD32F2F"
    return "#FF1565C0"


values_file("values/attrs.xml", ['    <attr name="%s" format="reference|color|dimension|boolean|integer|string|float" />\n' % n
                                 for n in sorted(all_names["attr"] | NAV_ATTRS)])
values_file("values/bools.xml", ['    <bool name="%s">false</bool>\n' % n for n in sorted(all_names["bool"])])
values_file("values/integers.xml", ['    <integer name="%s">%d</integer>\n' % (n, 2 if "column" in n else 1)
                                    for n in sorted(all_names["integer"])])
values_file("values/colors.xml", ['    <color name="%s">%s</color>\n' % (n, color_for(n)) for n in sorted(all_names["color"])])
dimens = []
for n in sorted(all_names["dimen"]):
    m = re.search(r"dp_(\d+)", n)
    if n in DIMENS:
        val = DIMENS[n]
    elif m:
        val = m.group(1) + "dp"
    elif re.search(r"text|font", n, re.I):
        val = "14sp"
    elif re.search(r"image|size|height|width", n, re.I):
        val = "48dp"
    else:
        val = "8dp"
    dimens.append('    <dimen name="%s">%s</dimen>\n' % (n, val))
values_file("values/dimens.xml", dimens)
in_xml = set()
for L, vs in layout_views.items():
    in_xml |= set(vs)
for M, its in menu_items.items():
    in_xml |= its
values_file("values/ids.xml", ['    <item type="id" name="%s" />\n' % n for n in sorted(all_names["id"])])

strings = ['    <string name="app_name">ObreZo</string>\n', '    <string name="follow">Follow</string>\n',
           '    <string name="following">Following</string>\n']
fixed = {"app_name", "follow", "following"}
by_name_v = {n: v for v, n in names.items() if type_of(v) == "string"}
for n in sorted(all_names["string"]):
    if n in fixed:
        continue
    if n in TEXTS:
        strings.append('    <string name="%s">%s</string>\n' % (n, esc(TEXTS[n]).replace("%%1$s", "%1$s")))
        continue
    strings.append('    <string name="%s">%s</string>\n' % (n, with_args(text_for(n, by_name_v.get(n)), str_args.get(n, 0))))
values_file("values/strings.xml", strings)
plurals = []
for n in sorted(all_names["plurals"]):
    k = max(plural_args.get(n, 1), 1)
    w = words(re.sub(r"^(time_left|unit|sleep_timer)_", "", n)) or "item"
    one = w[:-1] if w.endswith("s") else w
    tail = "".join(" %%%d$s" % (i + 2) for i in range(k - 1)) + (" left" if n.startswith("time_left_") else "")
    plurals.append('    <plurals name="%s">\n        <item quantity="one">%%1$s %s%s</item>\n'
                   '        <item quantity="other">%%1$s %s%s</item>\n    </plurals>\n' % (n, one, tail, w, tail))
values_file("values/plurals.xml", plurals)


def style_parent(v):
    for p, line, idx in num_uses.get(v, []):
        if "setAnimationStyle" in line:
            return "@android:style/Animation"
        if re.search(r"Dialog|Builder|k_2|l_2", line):
            return "@android:style/Theme.Material.Light.Dialog.Alert"
    return "@style/AppTheme"


styles = ['    <!-- The activities set their own toolbar. -->\n'
          '    <style name="AppTheme" parent="@android:style/Theme.Material.Light.NoActionBar">\n'
          '        <item name="actionBarSize">56dp</item>\n    </style>\n']
for n in sorted(all_names["style"]):
    v = next((x for x, m in names.items() if m == n and type_of(x) == "style"), None)
    styles.append('    <style name="%s" parent="%s" />\n' % (n, style_parent(v)))
values_file("values/styles.xml", styles)

# fonts: the machine's DejaVu under the names the code uses
FONTS = "/usr/share/fonts/truetype/dejavu/"
for n in sorted(all_names["font"]):
    src = "DejaVuSans-Bold.ttf" if re.search(r"bold|black|medium", n) else "DejaVuSans.ttf"
    os.makedirs(os.path.join(RES, "font"), exist_ok=True)
    shutil.copy(FONTS + src, os.path.join(RES, "font", n + ".ttf"))

# drawables: one solid shape each; selectors where a control changes state
for n in sorted(all_names["drawable"] | {"button_icon"}):
    if "selector" in n or n.endswith("_bg") or "_bg_" in n:
        write("drawable/%s.xml" % n, HEADER + '<selector %s>\n'
              '    <item android:state_pressed="true">\n        <shape android:shape="rectangle">\n'
              '            <corners android:radius="16dp" />\n            <solid android:color="#FFBDBDBD" />\n        </shape>\n    </item>\n'
              '    <item>\n        <shape android:shape="rectangle">\n            <corners android:radius="16dp" />\n'
              '            <solid android:color="#FFE0E0E0" />\n        </shape>\n    </item>\n</selector>\n' % ANDROID)
    else:
        shape = "oval" if "circle" in n else "rectangle"
        write("drawable/%s.xml" % n, HEADER + '<shape %s android:shape="%s">\n'
              '    <solid android:color="#FF757575" />\n    <size android:width="24dp" android:height="24dp" />\n</shape>\n'
              % (ANDROID, shape))

# layouts
GROUPS = set("""LinearLayout FrameLayout RelativeLayout GridLayout TableLayout TableRow ScrollView HorizontalScrollView
ListView GridView ViewFlipper ViewAnimator ViewSwitcher TextSwitcher ImageSwitcher RadioGroup Toolbar SearchView""".split())


def is_group(k):
    simple = k.split(".")[-1]
    return simple in GROUPS or re.search(r"(Layout|Group|Container|ScrollView|RecyclerView|Pager\d?)$", simple) is not None


def view_xml(L, n, k, children, depth):
    pad = "    " * depth
    extra = ""
    if k == "ImageButton":
        extra = '\n%s    android:src="@drawable/button_icon"\n%s    android:contentDescription="@string/app_name"' % (pad, pad)
    if k == "LinearLayout":
        extra = '\n%s    android:orientation="vertical"' % pad
    if (L, n) in NAV_HOSTS:
        extra += ('\n%s    android:name="androidx.navigation.fragment.NavHostFragment"\n%s    app:navGraph="@xml/%s"'
                  '\n%s    app:defaultNavHost="true"' % (pad, pad, NAV_HOSTS[(L, n)], pad))
    head = '\n%s<%s\n%s    android:id="@id/%s"\n%s    android:layout_width="match_parent"\n%s    android:layout_height="wrap_content"%s' % (
        pad, k, pad, n, pad, pad, extra)
    if not children:
        return head + " />\n"
    return head + ">\n" + "".join(children) + "%s</%s>\n" % (pad, k)


left_out = collections.defaultdict(list)
for L in sorted(all_names["layout"]):
    root_tag = "LinearLayout"
    if L in layout_root:
        rt, rp = layout_root[L]
        k = known_class(rt, rp)
        if k:
            root_tag = k
        else:
            left_out[L].append(("(root)", rt))
    attrs = ' android:orientation="vertical"' if root_tag == "LinearLayout" else ""
    views = layout_views.get(L, {})
    tags = {}
    for n in sorted(views):
        vt, vp = views[n]
        k = known_class(vt, vp)
        if not k:
            left_out[L].append((n, vt))
            continue
        tags[n] = k
    # a view searched for inside another sits in it; the outer one must then hold children
    parent = {}
    for n in tags:
        q = layout_parent[L].get(n)
        if q in tags:
            if tags[q] == "View":
                tags[q] = "FrameLayout"
            if is_group(tags[q]):
                parent[n] = q

    def render(n, depth):
        kids = [render(c, depth + 1) for c in sorted(tags) if parent.get(c) == n]
        return view_xml(L, n, tags[n], kids, depth)

    body = [render(n, 1) for n in sorted(tags) if n not in parent]
    ns = ANDROID + ("\n    " + APP if any(h[0] == L for h in NAV_HOSTS) else "")
    write("layout/%s.xml" % L, HEADER + '<%s %s\n    android:layout_width="match_parent"\n'
          '    android:layout_height="match_parent"%s>\n%s</%s>\n' % (root_tag, ns, attrs, "".join(body), root_tag))


# navigation graphs
def nav_xml(node, depth):
    tag, nid, what, children = node
    if isinstance(nid, int):
        nid = names[nid]
    pad = "    " * depth
    if tag == "argument":
        return '%s<argument\n%s    android:name="%s"\n%s    android:defaultValue="%s" />\n' % (pad, pad, nid, pad, what)
    if tag == "action":
        return '%s<action\n%s    android:id="@id/%s"\n%s    app:destination="@id/%s" />\n' % (pad, pad, nid, pad, what)
    attrs = ('\n%s    android:id="@id/%s"' % (pad, nid)) if nid else ""
    if tag == "navigation":
        attrs += '\n%s    app:startDestination="@id/%s"' % (pad, what)
    else:
        attrs += '\n%s    android:name="%s"' % (pad, what)
    if depth == 0:
        attrs = "\n    " + ANDROID + "\n    " + APP + attrs
    if not children:
        return "%s<%s%s />\n" % (pad, tag, attrs)
    return "%s<%s%s>\n%s%s</%s>\n" % (pad, tag, attrs, "".join(nav_xml(c, depth + 1) for c in children), pad, tag)


for G, graph in NAV_GRAPHS.items():
    write("xml/%s.xml" % G, HEADER + nav_xml(graph, 0))

# menus
for M in sorted(all_names["menu"]):
    items = "".join('    <item\n        android:id="@id/%s"\n        android:title="%s"%s />\n' % (
        n, esc(text_for(n)), "".join("\n        " + a for a in MENU_ITEM_ATTRS.get(n, ()))) for n in sorted(menu_items.get(M, ())))
    write("menu/%s.xml" % M, HEADER + "<menu %s>\n%s</menu>\n" % (ANDROID, items))

# res/xml and the manifest's components that the code names but whose class may not be in the build
# yet: Robolectric creates a declared provider at start, so a missing class would stop every test.
write("xml/file_paths.xml", HEADER + '<paths>\n    <files-path name="files" path="." />\n'
      '    <cache-path name="cache" path="." />\n</paths>\n')
COMPONENTS = [
    ("androidx.core.content.FileProvider",
     '        <provider\n            android:name="androidx.core.content.FileProvider"\n'
     '            android:authorities="com.obrezo.zr.fileprovider"\n            android:exported="false"\n'
     '            android:grantUriPermissions="true">\n            <meta-data\n'
     '                android:name="android.support.FILE_PROVIDER_PATHS"\n'
     '                android:resource="@xml/file_paths" />\n        </provider>\n'),
    ("md50c5f6704adf51fbf75d4c8050d8afcd0.TileWidgetProvider",
     '        <receiver\n            android:name="md50c5f6704adf51fbf75d4c8050d8afcd0.TileWidgetProvider"\n'
     '            android:exported="false" />\n'),
    ("md50c5f6704adf51fbf75d4c8050d8afcd0.BarWidgetProvider",
     '        <receiver\n            android:name="md50c5f6704adf51fbf75d4c8050d8afcd0.BarWidgetProvider"\n'
     '            android:exported="false" />\n'),
]
manifest = open("src/main/AndroidManifest.xml").read()
begin = manifest.index("<!-- BEGIN scripts/resources.py")
begin = manifest.index("\n", begin) + 1
end = manifest.index("        <!-- END scripts/resources.py")
block = "".join(xml for name, xml in COMPONENTS if class_in_build(name))
with open("src/main/AndroidManifest.xml", "w") as f:
    f.write(manifest[:begin] + block + manifest[end:])

if "--report" in sys.argv:
    for name, xml in COMPONENTS:
        if not class_in_build(name):
            print("manifest: %s (not in the build yet)" % name)
    for L in sorted(left_out):
        print(L + ": " + ", ".join("%s (%s)" % x for x in left_out[L]))
    orphans = sorted(n for n in all_names["id"] if n not in in_xml)
    print("ids in no layout or menu: %d" % len(orphans), file=sys.stderr)
