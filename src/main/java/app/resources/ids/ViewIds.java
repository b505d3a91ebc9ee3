/*
 * Holds 659 named int ids and nothing else: no methods, no mutable state, and no order in which
 * anything must be called, so callers simply read the fields. Values run without a gap from
 * 2131296256 (ALT) to 2131296914 (yourLocationProgressBar), and each field is exactly one greater
 * than the field listed before it. Fields are listed in case-sensitive character-code order of
 * their names, so a field's value is fixed by its name's rank in that order. Because every value
 * is distinct, any two fields can be compared with == to tell ids apart.
 */
package app.resources.ids;

/** View ids. */
public final class ViewIds {

    /**
     * ALT holds the lowest value in the class, 2131296256, and every other field equals this value
     * plus its rank after ALT. For example, CTRL at rank one holds 2131296257 and SYM at rank
     * eight holds 2131296264. Keeping that sum true means a new name inserted in its sorted place
     * would push every later value up by one, so a value can be derived from a position only
     * against this exact list.
     */
    public static final int ALT = 2131296256;
    /**
     * CTRL sorts before CropOverlayView because names are compared by character code, and
     * uppercase 'T' (84) is lower than lowercase 'r' (114). An alphabetical order that ignores
     * case would put them the other way round, so sorting the names by any other rule would not
     * reproduce these values.
     */
    public static final int CTRL = 2131296257;
    public static final int CropOverlayView = 2131296258;
    public static final int CropProgressBar = 2131296259;
    public static final int FUNCTION = 2131296260;
    /**
     * ImageView_image starts with a capital letter, so it sits among the first nine values at
     * 2131296261, far from image (2131296518) and imageView (2131296519). The three names differ
     * only in case and suffix, but they are unrelated ids, and changing the case of a name in a
     * lookup reaches a different value.
     */
    public static final int ImageView_image = 2131296261;
    public static final int META = 2131296262;
    public static final int SHIFT = 2131296263;
    public static final int SYM = 2131296264;
    /**
     * aboutMeSectionView is the first name that begins with a lowercase letter, and at 2131296265
     * it follows SYM (2131296264) directly. All nine names from ALT to SYM start with a capital
     * and come before every lowercase name, because every capital letter has a lower character
     * code than every lowercase letter.
     */
    public static final int aboutMeSectionView = 2131296265;
    public static final int aboutView = 2131296266;
    public static final int accessibility_action_clickable_span = 2131296267;
    /**
     * The thirty-two accessibility_custom_action ids fill the run 2131296268 to 2131296299 in
     * string order of their suffixes, not numeric order. Adding an index to
     * accessibility_custom_action_0 therefore misses the matching field: 2131296268 plus 2 gives
     * 2131296270, which is accessibility_custom_action_10, while accessibility_custom_action_2 is
     * 2131296280. Mapping an index to one of these ids takes an explicit table, such as an int
     * array that lists the fields in numeric suffix order.
     */
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    /**
     * Suffixes 10 through 19 sit between _1 and _2 because the comparison stops at the first
     * differing character. The strings "10" and "2" differ at their first digit, and '1' is lower
     * than '2'.
     */
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    /**
     * Suffixes 30 and 31 are the only two-digit suffixes above 29, and they sort between _3
     * (2131296291) and _4 (2131296294). That is why _4 is three above _3 rather than one above it.
     */
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    /**
     * accessibility_custom_action_9 closes the block at 2131296299, the highest value in it, even
     * though 31 is the highest suffix. A lookup that assumes the largest value belongs to the
     * largest suffix would pick _9.
     */
    public static final int accessibility_custom_action_9 = 2131296299;
    public static final int accountItemView = 2131296300;
    /**
     * action0 comes before action_bar and the other action_ names because the digit '0' (48) has a
     * lower code than the underscore (95). actions, at 2131296319, comes after all of them because
     * the underscore is lower than 's' (115). So the action_ family occupies the run 2131296302 to
     * 2131296318, with action0 just below it and actions just above it.
     */
    public static final int action0 = 2131296301;
    public static final int action_bar = 2131296302;
    public static final int action_bar_activity_content = 2131296303;
    public static final int action_bar_container = 2131296304;
    public static final int action_bar_root = 2131296305;
    public static final int action_bar_spinner = 2131296306;
    public static final int action_bar_subtitle = 2131296307;
    public static final int action_bar_title = 2131296308;
    public static final int action_container = 2131296309;
    public static final int action_context_bar = 2131296310;
    public static final int action_divider = 2131296311;
    public static final int action_image = 2131296312;
    public static final int action_menu_divider = 2131296313;
    public static final int action_menu_presenter = 2131296314;
    public static final int action_mode_bar = 2131296315;
    public static final int action_mode_bar_stub = 2131296316;
    public static final int action_mode_close_button = 2131296317;
    public static final int action_text = 2131296318;
    public static final int actions = 2131296319;
    public static final int activity_chooser_view_content = 2131296320;
    public static final int add = 2131296321;
    public static final int adjust_height = 2131296322;
    public static final int adjust_width = 2131296323;
    public static final int advertisementSwitch = 2131296324;
    public static final int affluenceView = 2131296325;
    public static final int ageTextView = 2131296326;
    public static final int ageWeightView = 2131296327;
    public static final int agedBetweenView = 2131296328;
    public static final int agreementSwitch = 2131296329;
    public static final int agreementTextView = 2131296330;
    public static final int alcoholView = 2131296331;
    public static final int alertTitle = 2131296332;
    public static final int all = 2131296333;
    public static final int alreadyHaveAccountTextView = 2131296334;
    public static final int always = 2131296335;
    public static final int appSettingsTextView = 2131296336;
    public static final int appVersionTextView = 2131296337;
    public static final int appearanceSectionView = 2131296338;
    public static final int appearanceView = 2131296339;
    public static final int areOnlineSwitch = 2131296340;
    public static final int arrowImageView = 2131296341;
    public static final int ascending = 2131296342;
    public static final int async = 2131296343;
    public static final int auto = 2131296344;
    public static final int autocompleteTextView = 2131296345;
    public static final int backgroundSectionView = 2131296346;
    public static final int backgroundView = 2131296347;
    public static final int badgeTextView = 2131296348;
    public static final int beginning = 2131296349;
    public static final int below_section_mark = 2131296350;
    public static final int birthCountryView = 2131296351;
    public static final int blockedUsersItemView = 2131296352;
    public static final int blocking = 2131296353;
    public static final int bodyTypeView = 2131296354;
    public static final int booksView = 2131296355;
    public static final int bornPlaceView = 2131296356;
    /**
     * bottom, the camel-case bottom names and bottom_sides follow three rules: a shorter prefix
     * comes first, then names whose next character is a capital, then names whose next character
     * is an underscore. So bottom is 2131296357, bottomActionsLayout through bottomNavigationView
     * are 2131296358 to 2131296361, and bottom_sides is 2131296362.
     */
    public static final int bottom = 2131296357;
    public static final int bottomActionsLayout = 2131296358;
    public static final int bottomLayout = 2131296359;
    public static final int bottomMenu = 2131296360;
    public static final int bottomNavigationView = 2131296361;
    public static final int bottom_sides = 2131296362;
    public static final int browser_actions_header_text = 2131296363;
    public static final int browser_actions_menu_item_icon = 2131296364;
    public static final int browser_actions_menu_item_text = 2131296365;
    public static final int browser_actions_menu_items = 2131296366;
    public static final int browser_actions_menu_view = 2131296367;
    public static final int buttonPanel = 2131296368;
    public static final int buttonTextView = 2131296369;
    public static final int buttonsView = 2131296370;
    public static final int cancelButton = 2131296371;
    public static final int cancel_action = 2131296372;
    public static final int center = 2131296373;
    public static final int centerCrop = 2131296374;
    public static final int centerInside = 2131296375;
    public static final int center_horizontal = 2131296376;
    public static final int center_vertical = 2131296377;
    public static final int changeEnvironmentButton = 2131296378;
    public static final int checkLastPaymentButton = 2131296379;
    public static final int checkbox = 2131296380;
    public static final int chronometer = 2131296381;
    public static final int circlePageIndicator = 2131296382;
    public static final int clamp = 2131296383;
    public static final int clearImageView = 2131296384;
    public static final int clip_horizontal = 2131296385;
    public static final int clip_vertical = 2131296386;
    public static final int collapseActionView = 2131296387;
    public static final int confirmEmailTextView = 2131296388;
    public static final int confirmPasswordTextView = 2131296389;
    public static final int container = 2131296390;
    public static final int containerLayout = 2131296391;
    public static final int content = 2131296392;
    public static final int contentPanel = 2131296393;
    public static final int contentTextView = 2131296394;
    public static final int contentView = 2131296395;
    public static final int continueAsFreeMemberButton = 2131296396;
    public static final int cookingView = 2131296397;
    public static final int coordinator = 2131296398;
    public static final int countrySectionLayout = 2131296399;
    public static final int countryView = 2131296400;
    /**
     * countryView and countryWeightView are one apart (2131296400 and 2131296401) because 'V' (86)
     * sorts just before 'W' (87). The same holds for the education, haveChildren, height,
     * relationshipStatus, smoking and wantChildren pairs. ageWeightView has no ageView partner and
     * follows ageTextView instead. The one-apart link comes only from the ordering, so it lasts
     * only while no other name sorts between the two.
     */
    public static final int countryWeightView = 2131296401;
    public static final int crashlyticsSwitch = 2131296402;
    public static final int cropImageView = 2131296403;
    public static final int crop_image_menu_crop = 2131296404;
    public static final int crop_image_menu_flip = 2131296405;
    public static final int crop_image_menu_flip_horizontally = 2131296406;
    public static final int crop_image_menu_flip_vertically = 2131296407;
    public static final int crop_image_menu_rotate_left = 2131296408;
    public static final int crop_image_menu_rotate_right = 2131296409;
    public static final int custom = 2131296410;
    public static final int customPanel = 2131296411;
    public static final int dark = 2131296412;
    public static final int dataBinding = 2131296413;
    public static final int dateOfBirthView = 2131296414;
    public static final int dateTextView = 2131296415;
    public static final int decor_content_parent = 2131296416;
    public static final int default_activity_button = 2131296417;
    public static final int deleteAccountButton = 2131296418;
    public static final int deletePhotoButton = 2131296419;
    public static final int descending = 2131296420;
    public static final int descriptionTextView = 2131296421;
    public static final int design_bottom_sheet = 2131296422;
    public static final int design_menu_item_action_area = 2131296423;
    public static final int design_menu_item_action_area_stub = 2131296424;
    public static final int design_menu_item_text = 2131296425;
    public static final int design_navigation_view = 2131296426;
    public static final int detailsView = 2131296427;
    public static final int dialog_button = 2131296428;
    public static final int dietView = 2131296429;
    public static final int disableHome = 2131296430;
    public static final int drinkingView = 2131296431;
    public static final int durationTextView = 2131296432;
    public static final int editText = 2131296433;
    public static final int edit_query = 2131296434;
    public static final int educationCareerSectionView = 2131296435;
    public static final int educationView = 2131296436;
    public static final int educationWeightView = 2131296437;
    public static final int emailSupportTextView = 2131296438;
    public static final int emailView = 2131296439;
    public static final int end = 2131296440;
    public static final int end_padder = 2131296441;
    public static final int enterAlways = 2131296442;
    public static final int enterAlwaysCollapsed = 2131296443;
    public static final int errorLinearLayout = 2131296444;
    public static final int errorTextView = 2131296445;
    public static final int errorView = 2131296446;
    public static final int ethnicityView = 2131296447;
    public static final int eventImageView = 2131296448;
    public static final int exitUntilCollapsed = 2131296449;
    public static final int expand_activities_button = 2131296450;
    public static final int expandableSectionView = 2131296451;
    public static final int expanded_menu = 2131296452;
    public static final int eyeColorView = 2131296453;
    public static final int eyesView = 2131296454;
    public static final int feelingsView = 2131296455;
    public static final int fifthSectionLayout = 2131296456;
    /**
     * The five star image ids are spread through the class by the spelling of their ordinal words,
     * so their values do not rise from first to fifth. fifthStarImageView is 2131296457,
     * firstStarImageView 2131296472, fourthStarImageView 2131296480, secondStarImageView
     * 2131296761 and thirdStarImageView 2131296847. Sorting these values gives the order fifth,
     * first, fourth, second, third, so walking the stars in order needs the five fields listed by
     * hand.
     */
    public static final int fifthStarImageView = 2131296457;
    public static final int fill = 2131296458;
    public static final int fill_horizontal = 2131296459;
    public static final int fill_vertical = 2131296460;
    public static final int filled = 2131296461;
    public static final int filmsView = 2131296462;
    public static final int filterBadgeView = 2131296463;
    public static final int filterTextView = 2131296464;
    public static final int finallySectionView = 2131296465;
    public static final int finallyView = 2131296466;
    public static final int findMatchesTextView = 2131296467;
    public static final int findSoulmateButton = 2131296468;
    public static final int firstLanguageView = 2131296469;
    public static final int firstNameView = 2131296470;
    public static final int firstSectionLayout = 2131296471;
    public static final int firstStarImageView = 2131296472;
    public static final int fitCenter = 2131296473;
    public static final int fixed = 2131296474;
    public static final int fixedMessagesSubscribeButton = 2131296475;
    public static final int fixedMessagesTitleTextView = 2131296476;
    public static final int forever = 2131296477;
    public static final int forgottenPasswordTextView = 2131296478;
    public static final int fourthSectionLayout = 2131296479;
    public static final int fourthStarImageView = 2131296480;
    public static final int fragment = 2131296481;
    public static final int freeTimeView = 2131296482;
    /**
     * Paired names sit far apart, and nothing in their values links them. fromAgePicker is
     * 2131296483 while toAgePicker is 2131296855, and newEmailTextView is 2131296661 while
     * oldEmailTextView is 2131296675. heightFromView (2131296500) and heightToView (2131296502)
     * are close only because their shared stem keeps them near each other, with heightNumberPicker
     * between them. Which fields form a pair can be read from the names, not the numbers.
     */
    public static final int fromAgePicker = 2131296483;
    public static final int galleryPhotoImageView = 2131296484;
    public static final int galleryViewPager = 2131296485;
    public static final int genderView = 2131296486;
    public static final int gendersView = 2131296487;
    public static final int ghost_view = 2131296488;
    public static final int group_divider = 2131296489;
    public static final int hairColorView = 2131296490;
    public static final int hairView = 2131296491;
    public static final int happyLifeView = 2131296492;
    /**
     * hasChildrenView (2131296493) and haveChildrenView (2131296495) differ by one letter and have
     * hasPhotoView between them. Names this close are distinct ids, so a lookup must use the exact
     * spelling.
     */
    public static final int hasChildrenView = 2131296493;
    public static final int hasPhotoView = 2131296494;
    public static final int haveChildrenView = 2131296495;
    public static final int haveChildrenWeightView = 2131296496;
    public static final int havePhotoSwitch = 2131296497;
    public static final int headOrHeartView = 2131296498;
    public static final int headlineView = 2131296499;
    public static final int heightFromView = 2131296500;
    public static final int heightNumberPicker = 2131296501;
    public static final int heightToView = 2131296502;
    public static final int heightView = 2131296503;
    public static final int heightWeightView = 2131296504;
    public static final int hiddenUsersItemView = 2131296505;
    public static final int hideSwitch = 2131296506;
    public static final int hintTextView = 2131296507;
    public static final int home = 2131296508;
    public static final int homeAsUp = 2131296509;
    public static final int horizontal = 2131296510;
    public static final int hybrid = 2131296511;
    public static final int icon = 2131296512;
    public static final int iconImageView = 2131296513;
    public static final int icon_group = 2131296514;
    public static final int icon_only = 2131296515;
    public static final int idealMatchItemView = 2131296516;
    public static final int ifRoom = 2131296517;
    public static final int image = 2131296518;
    public static final int imageView = 2131296519;
    public static final int inReviewTextView = 2131296520;
    public static final int info = 2131296521;
    public static final int infoItemView = 2131296522;
    public static final int interestsSectionView = 2131296523;
    public static final int interestsView = 2131296524;
    public static final int italic = 2131296525;
    public static final int itemImageView = 2131296526;
    public static final int itemTextView = 2131296527;
    public static final int item_block_member = 2131296528;
    public static final int item_copy_link_to_profile = 2131296529;
    public static final int item_delete_conversation = 2131296530;
    public static final int item_hide_member = 2131296531;
    public static final int item_next = 2131296532;
    public static final int item_reset_all = 2131296533;
    public static final int item_subscribe = 2131296534;
    public static final int item_touch_helper_previous_elevation = 2131296535;
    public static final int item_view_profile = 2131296536;
    public static final int jobTitleView = 2131296537;
    public static final int joinedView = 2131296538;
    public static final int keywordsView = 2131296539;
    public static final int kidsView = 2131296540;
    public static final int kindsOfFoodView = 2131296541;
    public static final int labelTextView = 2131296542;
    public static final int labeled = 2131296543;
    public static final int largeLabel = 2131296544;
    public static final int lastActivityTextView = 2131296545;
    public static final int lastMessageTextView = 2131296546;
    public static final int lastNameView = 2131296547;
    public static final int lastSignedInView = 2131296548;
    public static final int left = 2131296549;
    public static final int levelOfAffluenceView = 2131296550;
    public static final int lifestyleSectionView = 2131296551;
    public static final int lifestyleView = 2131296552;
    public static final int light = 2131296553;
    public static final int likeButton = 2131296554;
    public static final int likeImageView = 2131296555;
    public static final int likeTextView = 2131296556;
    public static final int likeView = 2131296557;
    public static final int likeYouSwitch = 2131296558;
    public static final int likesSwitch = 2131296559;
    /**
     * line1 is followed at once by line3 (2131296560 and 2131296561), and there is no line2 field.
     * A number missing from a name leaves no gap among the values, so line1 plus 2 lands on
     * 2131296562, which is listMode.
     */
    public static final int line1 = 2131296560;
    public static final int line3 = 2131296561;
    public static final int listMode = 2131296562;
    public static final int list_item = 2131296563;
    public static final int literal = 2131296564;
    public static final int liveInView = 2131296565;
    public static final int loadingTextView = 2131296566;
    public static final int loadingView = 2131296567;
    public static final int locationItemView = 2131296568;
    public static final int locationNameView = 2131296569;
    public static final int locationSectionLayout = 2131296570;
    public static final int locationTextView = 2131296571;
    public static final int locationView = 2131296572;
    /**
     * Each field is a constant variable, a static final int with a literal initializer, so it can
     * serve as a case label in a switch. Because no two fields share a value, any mix of them can
     * appear in one switch without a duplicate-label compile error.
     */
    public static final int loginButton = 2131296573;
    public static final int logoutTextView = 2131296574;
    public static final int lookingForAgeView = 2131296575;
    public static final int lookingForSectionView = 2131296576;
    public static final int lookingForView = 2131296577;
    public static final int mainViewPager = 2131296578;
    public static final int manLookingForManTextView = 2131296579;
    public static final int manLookingForWomanTextView = 2131296580;
    public static final int manSwitch = 2131296581;
    public static final int mapFragment = 2131296582;
    public static final int marketResearchSwitch = 2131296583;
    public static final int marketingConsentSwitch = 2131296584;
    public static final int marketingSwitch = 2131296585;
    public static final int masked = 2131296586;
    public static final int matchOptionsTextView = 2131296587;
    public static final int matchesSwitch = 2131296588;
    /**
     * The sixteen md_ ids run from 2131296589 to 2131296604 and are followed at once by the thirty
     * mdtp_ ids, 2131296605 to 2131296634. md_ sorts first because the underscore (95) is lower
     * than 't' (116). Since each prefix forms one unbroken run, membership in a prefix could be
     * tested as a range, but the bounds move whenever a name sorting inside or before the run is
     * added.
     */
    public static final int md_button_layout = 2131296589;
    public static final int md_button_negative = 2131296590;
    public static final int md_button_neutral = 2131296591;
    public static final int md_button_positive = 2131296592;
    public static final int md_checkbox_prompt = 2131296593;
    public static final int md_content_layout = 2131296594;
    public static final int md_control = 2131296595;
    public static final int md_icon_title = 2131296596;
    public static final int md_recyclerview_content = 2131296597;
    public static final int md_root = 2131296598;
    public static final int md_scrollview_content = 2131296599;
    public static final int md_scrollview_frame_content = 2131296600;
    public static final int md_text_message = 2131296601;
    public static final int md_text_title = 2131296602;
    public static final int md_title = 2131296603;
    public static final int md_title_layout = 2131296604;
    public static final int mdtp_am_label = 2131296605;
    public static final int mdtp_ampm_layout = 2131296606;
    public static final int mdtp_animator = 2131296607;
    public static final int mdtp_cancel = 2131296608;
    public static final int mdtp_center_view = 2131296609;
    public static final int mdtp_date_picker_day = 2131296610;
    public static final int mdtp_date_picker_header = 2131296611;
    public static final int mdtp_date_picker_month = 2131296612;
    public static final int mdtp_date_picker_month_and_day = 2131296613;
    public static final int mdtp_date_picker_year = 2131296614;
    public static final int mdtp_day_picker_selected_date_layout = 2131296615;
    public static final int mdtp_done_background = 2131296616;
    public static final int mdtp_hour_space = 2131296617;
    public static final int mdtp_hours = 2131296618;
    public static final int mdtp_minutes = 2131296619;
    public static final int mdtp_minutes_space = 2131296620;
    public static final int mdtp_month_text_view = 2131296621;
    public static final int mdtp_ok = 2131296622;
    public static final int mdtp_pager = 2131296623;
    public static final int mdtp_pm_label = 2131296624;
    public static final int mdtp_seconds = 2131296625;
    public static final int mdtp_seconds_space = 2131296626;
    public static final int mdtp_separator = 2131296627;
    public static final int mdtp_separator_seconds = 2131296628;
    public static final int mdtp_tabs = 2131296629;
    public static final int mdtp_time_display = 2131296630;
    public static final int mdtp_time_display_background = 2131296631;
    public static final int mdtp_time_picker = 2131296632;
    public static final int mdtp_time_picker_dialog = 2131296633;
    public static final int mdtp_time_picker_header = 2131296634;
    public static final int media_actions = 2131296635;
    public static final int memberFeaturesExpandButton = 2131296636;
    public static final int memberFeaturesExpandImageView = 2131296637;
    public static final int memberFeaturesExpandTextView = 2131296638;
    public static final int memberFeaturesExpandableLayout = 2131296639;
    public static final int memberPhotoImageView = 2131296640;
    public static final int memberProfileView = 2131296641;
    public static final int message = 2131296642;
    public static final int messageButton = 2131296643;
    public static final int messageTextView = 2131296644;
    public static final int messagesSwitch = 2131296645;
    public static final int messagesView = 2131296646;
    public static final int middle = 2131296647;
    public static final int mini = 2131296648;
    public static final int mirror = 2131296649;
    /**
     * mtrl_child_content_container and mtrl_internal_children_alpha_tag (2131296650 and
     * 2131296651) sort after mirror (2131296649) and before multiply (2131296652). At the second
     * character, 't' lies between 'i' and 'u'.
     */
    public static final int mtrl_child_content_container = 2131296650;
    public static final int mtrl_internal_children_alpha_tag = 2131296651;
    public static final int multiply = 2131296652;
    public static final int musicView = 2131296653;
    public static final int navigation_activity = 2131296654;
    public static final int navigation_explore = 2131296655;
    public static final int navigation_header_container = 2131296656;
    public static final int navigation_messages = 2131296657;
    public static final int navigation_profile = 2131296658;
    public static final int navigation_updates = 2131296659;
    public static final int never = 2131296660;
    public static final int newEmailTextView = 2131296661;
    public static final int newPasswordTextView = 2131296662;
    public static final int newspapersSwitch = 2131296663;
    public static final int nextPaymentDateView = 2131296664;
    public static final int nextPaymentPriceView = 2131296665;
    public static final int nonSwipeableViewPager = 2131296666;
    public static final int none = 2131296667;
    public static final int normal = 2131296668;
    public static final int notification_background = 2131296669;
    public static final int notification_main_column = 2131296670;
    public static final int notification_main_column_container = 2131296671;
    /**
     * np__numberpicker_input keeps its double underscore as written. It sorts after
     * notification_main_column_container (2131296671) because its second character, 'p', is higher
     * than 'o'.
     */
    public static final int np__numberpicker_input = 2131296672;
    public static final int observerSwitch = 2131296673;
    public static final int off = 2131296674;
    public static final int oldEmailTextView = 2131296675;
    public static final int oldPasswordTextView = 2131296676;
    public static final int on = 2131296677;
    /**
     * onAttachStateChangeListener, onDateChanged and onTouch are plain int fields like every other
     * entry here. They carry no behavior, and their values follow the same rule as the view ids
     * around them.
     */
    public static final int onAttachStateChangeListener = 2131296678;
    public static final int onDateChanged = 2131296679;
    public static final int onTouch = 2131296680;
    public static final int onlineBadgeView = 2131296681;
    public static final int onlineStatusView = 2131296682;
    public static final int onlineTextView = 2131296683;
    public static final int opennessView = 2131296684;
    public static final int optionsView = 2131296685;
    public static final int otherLanguagesView = 2131296686;
    public static final int outline = 2131296687;
    public static final int oval = 2131296688;
    public static final int paceOfLifeView = 2131296689;
    public static final int packageView = 2131296690;
    public static final int parallax = 2131296691;
    public static final int parentPanel = 2131296692;
    public static final int parent_matrix = 2131296693;
    public static final int partnerQualitiesView = 2131296694;
    public static final int partyView = 2131296695;
    public static final int passwordEditText = 2131296696;
    public static final int passwordTextInputLayout = 2131296697;
    public static final int passwordView = 2131296698;
    public static final int passwordVisibilityButton = 2131296699;
    public static final int personTypeView = 2131296700;
    public static final int personalitySectionView = 2131296701;
    public static final int personalityView = 2131296702;
    public static final int phoneNumberView = 2131296703;
    public static final int photoView = 2131296704;
    public static final int photoVisibilityButton = 2131296705;
    public static final int photosItemView = 2131296706;
    public static final int pin = 2131296707;
    public static final int placeToLiveView = 2131296708;
    public static final int politicsView = 2131296709;
    public static final int postcodeView = 2131296710;
    public static final int priceTextView = 2131296711;
    public static final int privacyPolicyTextView = 2131296712;
    public static final int profilePhotoImageView = 2131296713;
    public static final int progressBar = 2131296714;
    public static final int progress_circular = 2131296715;
    public static final int progress_horizontal = 2131296716;
    public static final int radio = 2131296717;
    public static final int radiusSeekBar = 2131296718;
    public static final int radiusTextView = 2131296719;
    public static final int recentlyUpdatedSwitch = 2131296720;
    public static final int rectangle = 2131296721;
    public static final int recyclerView = 2131296722;
    /**
     * Java copies the value of a constant variable such as this one into each class that reads it
     * at compile time. If a value here changes, classes compiled against the old value keep that
     * old value until they are recompiled too.
     */
    public static final int registerButton = 2131296723;
    public static final int relationshipSoughtView = 2131296724;
    public static final int relationshipStatusView = 2131296725;
    public static final int relationshipStatusWeightView = 2131296726;
    public static final int religionImportanceView = 2131296727;
    public static final int religionView = 2131296728;
    public static final int repeat = 2131296729;
    public static final int replacePhotoButton = 2131296730;
    public static final int retirementView = 2131296731;
    public static final int returnTextView = 2131296732;
    public static final int right = 2131296733;
    public static final int right_icon = 2131296734;
    public static final int right_side = 2131296735;
    public static final int satellite = 2131296736;
    public static final int saveButton = 2131296737;
    public static final int save_image_matrix = 2131296738;
    public static final int save_non_transition_alpha = 2131296739;
    public static final int save_scale_type = 2131296740;
    public static final int screen = 2131296741;
    public static final int scroll = 2131296742;
    public static final int scrollIndicatorDown = 2131296743;
    public static final int scrollIndicatorUp = 2131296744;
    public static final int scrollView = 2131296745;
    public static final int scrollable = 2131296746;
    public static final int searchBadgeView = 2131296747;
    public static final int searchTextView = 2131296748;
    public static final int searchView = 2131296749;
    /**
     * The ten search_ ids form one run, from 2131296750 (search_badge) to 2131296759
     * (search_voice_btn). search_badge and searchBadgeView are distinct ids three apart
     * (2131296750 and 2131296747), so a lookup must keep the underscore or the camel case exactly
     * as written.
     */
    public static final int search_badge = 2131296750;
    public static final int search_bar = 2131296751;
    public static final int search_button = 2131296752;
    public static final int search_close_btn = 2131296753;
    public static final int search_edit_frame = 2131296754;
    public static final int search_go_btn = 2131296755;
    public static final int search_mag_icon = 2131296756;
    public static final int search_plate = 2131296757;
    public static final int search_src_text = 2131296758;
    public static final int search_voice_btn = 2131296759;
    public static final int secondSectionLayout = 2131296760;
    public static final int secondStarImageView = 2131296761;
    public static final int sectionLayout = 2131296762;
    public static final int sectionTextView = 2131296763;
    public static final int selectPhotoButton = 2131296764;
    public static final int select_dialog_listview = 2131296765;
    public static final int selected = 2131296766;
    public static final int selectedImageView = 2131296767;
    /**
     * sendFixedMessage1TextView (2131296768) and sendFixedMessage2TextView (2131296769) are one
     * apart, because with single-digit suffixes string order matches numeric order. Adding the
     * suffix difference to the first id works here only while suffixes stay below 10, unlike the
     * accessibility_custom_action block.
     */
    public static final int sendFixedMessage1TextView = 2131296768;
    public static final int sendFixedMessage2TextView = 2131296769;
    public static final int sendMessageEditText = 2131296770;
    public static final int sendMessageLayout = 2131296771;
    public static final int sendMessageTextView = 2131296772;
    public static final int senderPhotoImageView = 2131296773;
    public static final int senseOfHumourView = 2131296774;
    /**
     * The ordinal section layout ids are out of numeric order as well: fifth 2131296456, first
     * 2131296471, fourth 2131296479, second 2131296760, seventh 2131296775, sixth 2131296782 and
     * third 2131296846. There is no eighth. sixthSectionLayout comes after seventhSectionLayout
     * because 'e' (101) is lower than 'i' (105).
     */
    public static final int seventhSectionLayout = 2131296775;
    public static final int shortcut = 2131296776;
    public static final int showCustom = 2131296777;
    public static final int showHome = 2131296778;
    public static final int showLocationView = 2131296779;
    public static final int showTitle = 2131296780;
    public static final int sides = 2131296781;
    public static final int sixthSectionLayout = 2131296782;
    public static final int smallLabel = 2131296783;
    public static final int smokingView = 2131296784;
    public static final int smokingWeightView = 2131296785;
    public static final int snackbar_action = 2131296786;
    public static final int snackbar_text = 2131296787;
    public static final int snap = 2131296788;
    public static final int snapMargins = 2131296789;
    public static final int sortBadgeView = 2131296790;
    public static final int sortImageView = 2131296791;
    public static final int spacer = 2131296792;
    public static final int split_action_bar = 2131296793;
    public static final int sportsView = 2131296794;
    public static final int src_atop = 2131296795;
    public static final int src_in = 2131296796;
    public static final int src_over = 2131296797;
    public static final int standard = 2131296798;
    public static final int starSignView = 2131296799;
    public static final int start = 2131296800;
    public static final int statusTextView = 2131296801;
    public static final int status_bar_latest_event_content = 2131296802;
    public static final int storyEditText = 2131296803;
    public static final int storyTextView = 2131296804;
    public static final int storyView = 2131296805;
    public static final int stretch = 2131296806;
    public static final int styleView = 2131296807;
    public static final int submenuarrow = 2131296808;
    public static final int submit_area = 2131296809;
    public static final int subscribeButton = 2131296810;
    public static final int subscribeToReplyView = 2131296811;
    public static final int subscriberFeaturesExpandButton = 2131296812;
    public static final int subscriberFeaturesExpandImageView = 2131296813;
    public static final int subscriberFeaturesExpandTextView = 2131296814;
    public static final int subscriberFeaturesExpandableLayout = 2131296815;
    public static final int subscriptionInfoTextView = 2131296816;
    public static final int subscriptionView = 2131296817;
    public static final int subscriptionsRadioGroup = 2131296818;
    public static final int subtitleTextView = 2131296819;
    public static final int suggestedMembersFragment = 2131296820;
    public static final int suggestionsErrorView = 2131296821;
    public static final int suggestionsLoadingView = 2131296822;
    public static final int tabLayout = 2131296823;
    public static final int tabMode = 2131296824;
    public static final int tabTitleTextView = 2131296825;
    /**
     * The eight tag_ ids, 2131296826 to 2131296833, belong to the same sequence as the names above
     * and below them. Nothing in their values separates them from the other ids; only the name
     * prefix does.
     */
    public static final int tag_accessibility_actions = 2131296826;
    public static final int tag_accessibility_clickable_spans = 2131296827;
    public static final int tag_accessibility_heading = 2131296828;
    public static final int tag_accessibility_pane_title = 2131296829;
    public static final int tag_screen_reader_focusable = 2131296830;
    public static final int tag_transition_group = 2131296831;
    public static final int tag_unhandled_key_event_manager = 2131296832;
    public static final int tag_unhandled_key_listeners = 2131296833;
    public static final int termsOfUseTextView = 2131296834;
    public static final int terrain = 2131296835;
    public static final int text = 2131296836;
    public static final int text2 = 2131296837;
    public static final int textSpacerNoButtons = 2131296838;
    public static final int textSpacerNoTitle = 2131296839;
    public static final int textStart = 2131296840;
    public static final int textWatcher = 2131296841;
    public static final int text_input_password_toggle = 2131296842;
    public static final int textinput_counter = 2131296843;
    public static final int textinput_error = 2131296844;
    public static final int textinput_helper_text = 2131296845;
    public static final int thirdSectionLayout = 2131296846;
    public static final int thirdStarImageView = 2131296847;
    public static final int time = 2131296848;
    public static final int timeInWorkView = 2131296849;
    public static final int timeTextView = 2131296850;
    public static final int title = 2131296851;
    public static final int titleDividerNoCustom = 2131296852;
    public static final int titleTextView = 2131296853;
    public static final int title_template = 2131296854;
    public static final int toAgePicker = 2131296855;
    public static final int toggleTextView = 2131296856;
    public static final int toolbar = 2131296857;
    public static final int toolbarTitleTextView = 2131296858;
    public static final int top = 2131296859;
    public static final int topPanel = 2131296860;
    public static final int topSearchView = 2131296861;
    public static final int touch_outside = 2131296862;
    /**
     * The five transition_ ids take 2131296863 to 2131296867, just after touch_outside
     * (2131296862) and just before triangle (2131296868). Transition, then touch, then triangle
     * follow from 'a' being lower than 'o', and 'n' lower than 'p', at the characters where the
     * names first differ.
     */
    public static final int transition_current_scene = 2131296863;
    public static final int transition_layout_save = 2131296864;
    public static final int transition_position = 2131296865;
    public static final int transition_scene_layoutid_cache = 2131296866;
    public static final int transition_transform = 2131296867;
    public static final int triangle = 2131296868;
    public static final int tryAgainButton = 2131296869;
    public static final int underline = 2131296870;
    public static final int uniform = 2131296871;
    public static final int unlabeled = 2131296872;
    public static final int unsubscribeButton = 2131296873;
    public static final int up = 2131296874;
    public static final int updateFilterOptionsButton = 2131296875;
    public static final int updateLocationButton = 2131296876;
    public static final int updateSearchOptionsButton = 2131296877;
    public static final int updateSortOptionButton = 2131296878;
    public static final int updateTextView = 2131296879;
    public static final int uploadPhotosTextView = 2131296880;
    public static final int upper = 2131296881;
    public static final int useLogo = 2131296882;
    public static final int userInfoLayout = 2131296883;
    public static final int usernameEditText = 2131296884;
    public static final int usernameTextView = 2131296885;
    public static final int usernameView = 2131296886;
    public static final int valueEditText = 2131296887;
    public static final int valueTextView = 2131296888;
    public static final int valuesAndBeliefsSectionView = 2131296889;
    public static final int valuesView = 2131296890;
    public static final int vertical = 2131296891;
    public static final int viewPager = 2131296892;
    public static final int viewPhotoButton = 2131296893;
    public static final int view_offset_helper = 2131296894;
    public static final int viewedYouSwitch = 2131296895;
    public static final int visibilityTextView = 2131296896;
    public static final int visible = 2131296897;
    public static final int wantChildrenView = 2131296898;
    public static final int wantChildrenWeightView = 2131296899;
    public static final int watchingView = 2131296900;
    public static final int wide = 2131296901;
    public static final int withText = 2131296902;
    public static final int withinView = 2131296903;
    public static final int womanLookingForManTextView = 2131296904;
    public static final int womanLookingForWomanTextView = 2131296905;
    public static final int womanSwitch = 2131296906;
    public static final int workHoursView = 2131296907;
    public static final int workSectorView = 2131296908;
    public static final int wrap_content = 2131296909;
    public static final int writeAboutYourselfTextView = 2131296910;
    public static final int youLikedSwitch = 2131296911;
    public static final int youMessagedSwitch = 2131296912;
    public static final int yourLocationButton = 2131296913;
    /**
     * yourLocationProgressBar holds the highest value, 2131296914, which is 16186733 below
     * Integer.MAX_VALUE (2147483647). The run can therefore grow by that many more names before an
     * int would overflow, and every value stays positive, since the lowest is 2131296256.
     */
    public static final int yourLocationProgressBar = 2131296914;

}
