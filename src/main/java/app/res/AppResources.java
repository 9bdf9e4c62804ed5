/*
 * Groups fixed int constants into static nested holder classes, one for each kind of named entry,
 * and has no methods and no state that changes. Callers read the fields directly. Every scalar
 * field is a static final int set from a literal, so the Java compiler copies its value into each
 * class that reads it, and a value edited here reaches a caller only after that caller is
 * recompiled. The file's one internal link is Styleable: its arrays list values that also appear
 * in Attr, and its scalar constants are zero-based positions into those arrays. The nested classes
 * hold their values in numeric bands that do not overlap, so a value from one class never equals a
 * value from another, apart from the Styleable arrays repeating Attr values.
 */
package app.res;

/**
 * Acts only as a namespace. It declares nothing of its own beyond the nested classes, and each of
 * those is static, so a constant is reached as AppResources.Group.name without creating any
 * object.
 */
public final class AppResources {
  /**
   * Holds eleven constants whose values run from 2130771999 to 2130772028. The run is not
   * contiguous, so code must use each constant by name and must not derive one constant from
   * another by adding an offset.
   */
  public static final class Anim {
    /**
     * The first four names, from_bottom_item to from_right_layout, take the consecutive values
     * 2130771999 to 2130772002, and left_in and left_out continue the run at 2130772003 and
     * 2130772004.
     */
    public static final int from_bottom_item = 2130771999;

    public static final int from_bottom_layout = 2130772000;

    public static final int from_right_item = 2130772001;

    public static final int from_right_layout = 2130772002;

    public static final int left_in = 2130772003;

    public static final int left_out = 2130772004;

    /**
     * There is a jump of twenty values here: left_out is 2130772004 and right_in is 2130772024. No
     * constant anywhere in this file holds a value from 2130772005 to 2130772023, so a value in
     * that band matches no Anim name.
     */
    public static final int right_in = 2130772024;

    public static final int right_out = 2130772025;

    /**
     * The three rv_ names take 2130772026 to 2130772028, straight after right_out at 2130772025.
     * That is the top of this class's band.
     */
    public static final int rv_bottom_item = 2130772026;

    public static final int rv_down_alpha = 2130772027;

    public static final int rv_right_item = 2130772028;

  }

  /**
   * Holds color constants in the band 2131034152 to 2131034862. Digits and letters inside names
   * such as black_454441, colorF5 or white80 belong to the identifier only, and the field values
   * do not follow them. For example, black_454441 is 2131034154 and colorF5 is 2131034193.
   */
  public static final class Color2 {
    public static final int black = 2131034152;

    public static final int black_1A = 2131034153;

    public static final int black_454441 = 2131034154;

    /**
     * The black_str names run consecutively from 2131034155 (str20) to 2131034161 (str85). There
     * is a gap in the name suffixes, since there is no str30, but no matching gap in the values,
     * so the suffix cannot be used to compute a value.
     */
    public static final int black_str20 = 2131034155;

    public static final int black_str40 = 2131034156;

    public static final int black_str50 = 2131034157;

    public static final int black_str60 = 2131034158;

    public static final int black_str70 = 2131034159;

    public static final int black_str80 = 2131034160;

    public static final int black_str85 = 2131034161;

    /**
     * blue1 to blue7 take the consecutive values 2131034162 to 2131034168. A caller that picks one
     * by its number must still reference the named constant, because nothing in the code ties the
     * suffix to the value.
     */
    public static final int blue1 = 2131034162;

    public static final int blue2 = 2131034163;

    public static final int blue3 = 2131034164;

    public static final int blue4 = 2131034165;

    public static final int blue5 = 2131034166;

    public static final int blue6 = 2131034167;

    public static final int blue7 = 2131034168;

    /**
     * After blue7 (2131034168), no constant in this class holds 2131034169 to 2131034174.
     * button_color starts again at 2131034175.
     */
    public static final int button_color = 2131034175;

    /**
     * color333 to colorWhite form one consecutive run from 2131034183 to 2131034200. Within it,
     * the digit-named entries come before the letter-named ones, such as colorAccent at
     * 2131034186.
     */
    public static final int color333 = 2131034183;

    public static final int color666 = 2131034184;

    public static final int color999 = 2131034185;

    public static final int colorAccent = 2131034186;

    public static final int colorBE = 2131034187;

    public static final int colorBF = 2131034188;

    public static final int colorCCC = 2131034189;

    public static final int colorDDD = 2131034190;

    public static final int colorE5 = 2131034191;

    public static final int colorEF = 2131034192;

    public static final int colorF5 = 2131034193;

    public static final int colorF7 = 2131034194;

    public static final int colorF8 = 2131034195;

    public static final int colorF9 = 2131034196;

    public static final int colorPrimary = 2131034197;

    public static final int colorPrimaryDark = 2131034198;

    public static final int colorTran = 2131034199;

    public static final int colorWhite = 2131034200;

    /**
     * green1 (2131034250) follows colorWhite (2131034200) with 49 unused values between them.
     * green1 to green7 and grey to grey2 then run consecutively up to 2131034259.
     */
    public static final int green1 = 2131034250;

    public static final int green2 = 2131034251;

    public static final int green3 = 2131034252;

    public static final int green4 = 2131034253;

    public static final int green5 = 2131034254;

    public static final int green6 = 2131034255;

    public static final int green7 = 2131034256;

    public static final int grey = 2131034257;

    public static final int grey1 = 2131034258;

    public static final int grey2 = 2131034259;

    /**
     * main_tab_color_selector sits alone at 2131034580, well above grey2 (2131034259). It is the
     * only entry in this class between the grey run and red (2131034790).
     */
    public static final int main_tab_color_selector = 2131034580;

    /**
     * red to red4 run from 2131034790 to 2131034794. text_enable follows at 2131034811, and
     * white10 to white80 follow at 2131034843 to 2131034847.
     */
    public static final int red = 2131034790;

    public static final int red1 = 2131034791;

    public static final int red2 = 2131034792;

    public static final int red3 = 2131034793;

    public static final int red4 = 2131034794;

    public static final int text_enable = 2131034811;

    public static final int white10 = 2131034843;

    public static final int white20 = 2131034844;

    public static final int white30 = 2131034845;

    public static final int white50 = 2131034846;

    public static final int white80 = 2131034847;

    /**
     * The yellow entries are in the name order yellow1, yellow10 to yellow15, then yellow2 to
     * yellow9. So yellow2 (2131034855) is one more than yellow15 (2131034854), and yellow9
     * (2131034862) is the largest value in this class.
     */
    public static final int yellow1 = 2131034848;

    public static final int yellow10 = 2131034849;

    public static final int yellow11 = 2131034850;

    public static final int yellow12 = 2131034851;

    public static final int yellow13 = 2131034852;

    public static final int yellow14 = 2131034853;

    public static final int yellow15 = 2131034854;

    public static final int yellow2 = 2131034855;

    public static final int yellow3 = 2131034856;

    public static final int yellow4 = 2131034857;

    public static final int yellow5 = 2131034858;

    public static final int yellow6 = 2131034859;

    public static final int yellow7 = 2131034860;

    public static final int yellow8 = 2131034861;

    public static final int yellow9 = 2131034862;

  }

  /**
   * Holds fourteen drawable constants in the band 2131165283 to 2131165416. The values skip
   * between most neighbours, for example from check_select at 2131165283 to dividers_line at
   * 2131165291.
   */
  public static final class Drawable2 {
    public static final int check_select = 2131165283;

    public static final int dividers_line = 2131165291;

    public static final int ease_default_avatar = 2131165292;

    /**
     * ic_launcher_background and ic_launcher_foreground have the values 2131165295 and 2131165296.
     * Mipmap has separate ic_launcher entries with values in its own band, so the shared name
     * prefix does not make the keys interchangeable.
     */
    public static final int ic_launcher_background = 2131165295;

    public static final int ic_launcher_foreground = 2131165296;

    public static final int ic_loading = 2131165297;

    public static final int loading_circle = 2131165306;

    /**
     * The four main_tab ico entries are consecutive, from 2131165315 for tab 0 to 2131165318 for
     * tab 3. This is only a property of the values as written, and nothing here enforces it.
     */
    public static final int main_tab0_ico = 2131165315;

    public static final int main_tab1_ico = 2131165316;

    public static final int main_tab2_ico = 2131165317;

    public static final int main_tab3_ico = 2131165318;

    /**
     * splash (2131165414) jumps from main_tab3_ico (2131165318). tab_indicator and tab_indicator1
     * follow it at 2131165415 and 2131165416.
     */
    public static final int splash = 2131165414;

    public static final int tab_indicator = 2131165415;

    public static final int tab_indicator1 = 2131165416;

  }

  /**
   * Pairs int arrays with index constants. Each array lists attribute values, which are exactly
   * the values declared in Attr. A constant named Array_attribute gives the position of that
   * attribute within Array. A lookup therefore goes from index constant to array element to Attr
   * value. The final modifier fixes only the array reference and not its elements, and the arrays,
   * unlike the scalar fields, are read at run time and are not copied into callers.
   */
  public static final class Styleable {
    /**
     * Holds eight values in ascending order. Positions 0 to 5 hold Attr.editTextContent to
     * Attr.editTextIsShowRightIcon (2130903429 to 2130903434). Position 6 holds
     * Attr.editTextRightIcon (2130903440) and position 7 holds Attr.editTextTitle (2130903446).
     * Inserting a value shifts every EditTextItem_ index after it, so those constants would have
     * to be renumbered to match.
     */
    public static final int[] EditTextItem = new int[] {
      2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903440, 2130903446};
    /**
     * Holds four values. Position 0 is Attr.editMoneyTextIsShowLine (2130903426), and positions 1
     * to 3 are the editTextMoney entries (2130903435 to 2130903437). EditTextMoneyItem_ indexes
     * are valid only from 0 to 3.
     */
    public static final int[] EditTextMoneyItem = new int[] {
      2130903426, 2130903435, 2130903436, 2130903437};
    /**
     * Holds six values from 2130903438 to 2130903444, skipping 2130903440. That skipped value is
     * Attr.editTextRightIcon, which belongs to EditTextItem, so this array has no icon entry even
     * though its attribute names contain Right.
     */
    public static final int[] EditTextRightItem = new int[] {
      2130903438, 2130903439, 2130903441, 2130903442, 2130903443, 2130903444};
    /**
     * Holds two values, Attr.mineItemIcon (2130903824) at position 0 and Attr.mineItemTitle
     * (2130903825) at position 1. These are the only two attribute values in the 21309038xx range.
     */
    public static final int[] MineItem = new int[] {
      2130903824, 2130903825};
    /**
     * Holds seven values. Positions 0 to 4 are 2130904282 to 2130904286. Position 5 is
     * Attr.textViewRightIcon (2130904289) and position 6 is Attr.textViewTitle (2130904293). The
     * values in between belong to TextViewRightItem.
     */
    public static final int[] TextViewItem = new int[] {
      2130904282, 2130904283, 2130904284, 2130904285, 2130904286, 2130904289, 2130904293};
    /**
     * Holds five values: 2130904287, 2130904288 and 2130904290 to 2130904292. Its length is 5, so
     * an index of 5 or more from another array, such as TextViewItem_textViewRightIcon, would
     * throw ArrayIndexOutOfBoundsException here.
     */
    public static final int[] TextViewRightItem = new int[] {
      2130904287, 2130904288, 2130904290, 2130904291, 2130904292};
    /**
     * Indexes into EditTextItem, with valid positions 0 to 7. Worked example:
     * EditTextItem[EditTextItem_editTextContent] is EditTextItem[0], which is 2130903429, the same
     * as Attr.editTextContent.
     */
    public static final int EditTextItem_editTextContent = 0;

    public static final int EditTextItem_editTextContentHint = 1;

    public static final int EditTextItem_editTextInputLength = 2;

    public static final int EditTextItem_editTextInputType = 3;

    public static final int EditTextItem_editTextIsShowLine = 4;

    public static final int EditTextItem_editTextIsShowRightIcon = 5;

    /**
     * Index 6 reads 2130903440, which is Attr.editTextRightIcon. This is the only Right-named
     * attribute in EditTextItem, and EditTextRightItem has no index constant for it.
     */
    public static final int EditTextItem_editTextRightIcon = 6;

    /**
     * Index 7 is the last valid index, since EditTextItem has length 8. Using it on
     * EditTextMoneyItem (length 4) or EditTextRightItem (length 6) would throw instead of reading
     * a title.
     */
    public static final int EditTextItem_editTextTitle = 7;

    /**
     * Indexes into EditTextMoneyItem. Position 0 holds the attribute whose name begins editMoney,
     * while positions 1 to 3 hold names beginning editTextMoney, so the alphabetical order of the
     * attribute names decides the positions.
     */
    public static final int EditTextMoneyItem_editMoneyTextIsShowLine = 0;

    public static final int EditTextMoneyItem_editTextMoneyContent = 1;

    public static final int EditTextMoneyItem_editTextMoneyContentHint = 2;

    public static final int EditTextMoneyItem_editTextMoneyTitle = 3;

    /**
     * Indexes into EditTextRightItem, with valid positions 0 to 5. Worked example:
     * EditTextRightItem[EditTextRightItem_editTextRightInputType] is EditTextRightItem[2], which
     * is 2130903441, the same as Attr.editTextRightInputType.
     */
    public static final int EditTextRightItem_editTextRightContent = 0;

    public static final int EditTextRightItem_editTextRightContentHint = 1;

    public static final int EditTextRightItem_editTextRightInputType = 2;

    public static final int EditTextRightItem_editTextRightIsShowLine = 3;

    /**
     * Index 4 reads Attr.editTextRightMinHeight (2130903443). EditTextItem has no min-height
     * attribute, so there is no matching EditTextItem_ constant.
     */
    public static final int EditTextRightItem_editTextRightMinHeight = 4;

    public static final int EditTextRightItem_editTextRightTitle = 5;

    /**
     * Indexes into MineItem. Position 0 reads 2130903824 (Attr.mineItemIcon) and position 1 reads
     * 2130903825 (Attr.mineItemTitle).
     */
    public static final int MineItem_mineItemIcon = 0;

    public static final int MineItem_mineItemTitle = 1;

    /**
     * Indexes into TextViewItem, with valid positions 0 to 6. Worked example:
     * TextViewItem[TextViewItem_textViewTitle] is TextViewItem[6], which is 2130904293, the same
     * as Attr.textViewTitle.
     */
    public static final int TextViewItem_textViewContent = 0;

    public static final int TextViewItem_textViewContentHint = 1;

    public static final int TextViewItem_textViewIsShowLine = 2;

    public static final int TextViewItem_textViewIsShowRightIcon = 3;

    /**
     * The min-height index is 4 here but 3 in TextViewRightItem. The same kind of attribute sits
     * at different positions in different arrays, so an index is valid only with the array named
     * in its prefix.
     */
    public static final int TextViewItem_textViewMinHeight = 4;

    /**
     * Although its attribute name contains Right, this index belongs to TextViewItem.
     * TextViewItem[5] is 2130904289, which is Attr.textViewRightIcon, and TextViewRightItem has no
     * icon entry at all.
     */
    public static final int TextViewItem_textViewRightIcon = 5;

    public static final int TextViewItem_textViewTitle = 6;

    /**
     * Indexes into TextViewRightItem, with valid positions 0 to 4. Worked example:
     * TextViewRightItem[TextViewRightItem_textViewRightIsShowLine] is TextViewRightItem[2], which
     * is 2130904290, not the 2130904289 of TextViewItem's right icon.
     */
    public static final int TextViewRightItem_textViewRightContent = 0;

    public static final int TextViewRightItem_textViewRightContentHint = 1;

    public static final int TextViewRightItem_textViewRightIsShowLine = 2;

    /**
     * Index 3 reads 2130904291 (Attr.textViewRightMinHeight).
     */
    public static final int TextViewRightItem_textViewRightMinHeight = 3;

    /**
     * Index 4, the last valid position, reads 2130904292 (Attr.textViewRightTitle).
     */
    public static final int TextViewRightItem_textViewRightTitle = 4;

  }

  /**
   * Holds dp_ constants from 2131099794 to 2131100175 and sp_ constants from 2131100597 to
   * 2131100627. The number in a name does not predict its value: constants are not in numeric
   * order, and not every size has one.
   */
  public static final class Dimen {
    /**
     * dp_0 is 2131099794. dp_0_5 takes the next value, so dp_1 is dp_0 plus 2 (2131099796), not
     * dp_0 plus 1.
     */
    public static final int dp_0 = 2131099794;

    public static final int dp_0_5 = 2131099795;

    public static final int dp_1 = 2131099796;

    /**
     * dp_1_5 (2131099797) comes right before dp_10 (2131099798). From here the values follow name
     * order: dp_10, then dp_100 to dp_109, then dp_11, and so on.
     */
    public static final int dp_1_5 = 2131099797;

    /**
     * dp_10 to dp_199 fill 2131099798 to 2131099907 in name order. For example, dp_11 (2131099809)
     * is larger than dp_109 (2131099808).
     */
    public static final int dp_10 = 2131099798;

    public static final int dp_100 = 2131099799;

    public static final int dp_101 = 2131099800;

    public static final int dp_102 = 2131099801;

    public static final int dp_103 = 2131099802;

    public static final int dp_104 = 2131099803;

    public static final int dp_105 = 2131099804;

    public static final int dp_106 = 2131099805;

    public static final int dp_107 = 2131099806;

    public static final int dp_108 = 2131099807;

    public static final int dp_109 = 2131099808;

    public static final int dp_11 = 2131099809;

    public static final int dp_110 = 2131099810;

    public static final int dp_111 = 2131099811;

    public static final int dp_112 = 2131099812;

    public static final int dp_113 = 2131099813;

    public static final int dp_114 = 2131099814;

    public static final int dp_115 = 2131099815;

    public static final int dp_116 = 2131099816;

    public static final int dp_117 = 2131099817;

    public static final int dp_118 = 2131099818;

    public static final int dp_119 = 2131099819;

    public static final int dp_12 = 2131099820;

    public static final int dp_120 = 2131099821;

    public static final int dp_121 = 2131099822;

    public static final int dp_122 = 2131099823;

    public static final int dp_123 = 2131099824;

    public static final int dp_124 = 2131099825;

    public static final int dp_125 = 2131099826;

    public static final int dp_126 = 2131099827;

    public static final int dp_127 = 2131099828;

    public static final int dp_128 = 2131099829;

    public static final int dp_129 = 2131099830;

    public static final int dp_13 = 2131099831;

    public static final int dp_130 = 2131099832;

    public static final int dp_131 = 2131099833;

    public static final int dp_132 = 2131099834;

    public static final int dp_133 = 2131099835;

    public static final int dp_134 = 2131099836;

    public static final int dp_135 = 2131099837;

    public static final int dp_136 = 2131099838;

    public static final int dp_137 = 2131099839;

    public static final int dp_138 = 2131099840;

    public static final int dp_139 = 2131099841;

    public static final int dp_14 = 2131099842;

    public static final int dp_140 = 2131099843;

    public static final int dp_141 = 2131099844;

    public static final int dp_142 = 2131099845;

    public static final int dp_143 = 2131099846;

    public static final int dp_144 = 2131099847;

    public static final int dp_145 = 2131099848;

    public static final int dp_146 = 2131099849;

    public static final int dp_147 = 2131099850;

    public static final int dp_148 = 2131099851;

    public static final int dp_149 = 2131099852;

    public static final int dp_15 = 2131099853;

    public static final int dp_150 = 2131099854;

    public static final int dp_151 = 2131099855;

    public static final int dp_152 = 2131099856;

    public static final int dp_153 = 2131099857;

    public static final int dp_154 = 2131099858;

    public static final int dp_155 = 2131099859;

    public static final int dp_156 = 2131099860;

    public static final int dp_157 = 2131099861;

    public static final int dp_158 = 2131099862;

    public static final int dp_159 = 2131099863;

    public static final int dp_16 = 2131099864;

    public static final int dp_160 = 2131099865;

    public static final int dp_161 = 2131099866;

    public static final int dp_162 = 2131099867;

    public static final int dp_163 = 2131099868;

    public static final int dp_164 = 2131099869;

    public static final int dp_165 = 2131099870;

    public static final int dp_166 = 2131099871;

    public static final int dp_167 = 2131099872;

    public static final int dp_168 = 2131099873;

    public static final int dp_169 = 2131099874;

    public static final int dp_17 = 2131099875;

    public static final int dp_170 = 2131099876;

    public static final int dp_171 = 2131099877;

    public static final int dp_172 = 2131099878;

    public static final int dp_173 = 2131099879;

    public static final int dp_174 = 2131099880;

    public static final int dp_175 = 2131099881;

    public static final int dp_176 = 2131099882;

    public static final int dp_177 = 2131099883;

    public static final int dp_178 = 2131099884;

    public static final int dp_179 = 2131099885;

    public static final int dp_18 = 2131099886;

    public static final int dp_180 = 2131099887;

    public static final int dp_181 = 2131099888;

    public static final int dp_182 = 2131099889;

    public static final int dp_183 = 2131099890;

    public static final int dp_184 = 2131099891;

    public static final int dp_185 = 2131099892;

    public static final int dp_186 = 2131099893;

    public static final int dp_187 = 2131099894;

    public static final int dp_188 = 2131099895;

    public static final int dp_189 = 2131099896;

    public static final int dp_19 = 2131099897;

    public static final int dp_190 = 2131099898;

    public static final int dp_191 = 2131099899;

    public static final int dp_192 = 2131099900;

    public static final int dp_193 = 2131099901;

    public static final int dp_194 = 2131099902;

    public static final int dp_195 = 2131099903;

    public static final int dp_196 = 2131099904;

    public static final int dp_197 = 2131099905;

    public static final int dp_198 = 2131099906;

    public static final int dp_199 = 2131099907;

    /**
     * dp_2 is 2131099908, one more than dp_199 (2131099907). A lookup must use the named field,
     * because taking dp_0 plus an offset computed from the number 2 would give a different
     * constant.
     */
    public static final int dp_2 = 2131099908;

    public static final int dp_20 = 2131099909;

    public static final int dp_200 = 2131099910;

    public static final int dp_201 = 2131099911;

    public static final int dp_202 = 2131099912;

    public static final int dp_203 = 2131099913;

    public static final int dp_204 = 2131099914;

    public static final int dp_205 = 2131099915;

    public static final int dp_206 = 2131099916;

    public static final int dp_207 = 2131099917;

    public static final int dp_208 = 2131099918;

    public static final int dp_209 = 2131099919;

    public static final int dp_21 = 2131099920;

    public static final int dp_210 = 2131099921;

    public static final int dp_211 = 2131099922;

    public static final int dp_212 = 2131099923;

    public static final int dp_213 = 2131099924;

    public static final int dp_214 = 2131099925;

    public static final int dp_215 = 2131099926;

    public static final int dp_216 = 2131099927;

    public static final int dp_217 = 2131099928;

    public static final int dp_218 = 2131099929;

    public static final int dp_219 = 2131099930;

    public static final int dp_22 = 2131099931;

    public static final int dp_220 = 2131099932;

    public static final int dp_221 = 2131099933;

    public static final int dp_222 = 2131099934;

    public static final int dp_223 = 2131099935;

    public static final int dp_224 = 2131099936;

    public static final int dp_225 = 2131099937;

    public static final int dp_226 = 2131099938;

    public static final int dp_227 = 2131099939;

    public static final int dp_228 = 2131099940;

    public static final int dp_229 = 2131099941;

    public static final int dp_23 = 2131099942;

    public static final int dp_230 = 2131099943;

    public static final int dp_231 = 2131099944;

    public static final int dp_232 = 2131099945;

    public static final int dp_233 = 2131099946;

    public static final int dp_234 = 2131099947;

    public static final int dp_235 = 2131099948;

    public static final int dp_236 = 2131099949;

    public static final int dp_237 = 2131099950;

    public static final int dp_238 = 2131099951;

    public static final int dp_239 = 2131099952;

    public static final int dp_24 = 2131099953;

    public static final int dp_240 = 2131099954;

    public static final int dp_241 = 2131099955;

    public static final int dp_242 = 2131099956;

    public static final int dp_243 = 2131099957;

    public static final int dp_244 = 2131099958;

    public static final int dp_245 = 2131099959;

    public static final int dp_246 = 2131099960;

    public static final int dp_247 = 2131099961;

    public static final int dp_248 = 2131099962;

    public static final int dp_249 = 2131099963;

    public static final int dp_25 = 2131099964;

    public static final int dp_250 = 2131099965;

    public static final int dp_251 = 2131099966;

    public static final int dp_252 = 2131099967;

    public static final int dp_253 = 2131099968;

    public static final int dp_254 = 2131099969;

    public static final int dp_255 = 2131099970;

    public static final int dp_256 = 2131099971;

    public static final int dp_257 = 2131099972;

    public static final int dp_258 = 2131099973;

    public static final int dp_259 = 2131099974;

    public static final int dp_26 = 2131099975;

    public static final int dp_260 = 2131099976;

    public static final int dp_261 = 2131099977;

    public static final int dp_262 = 2131099978;

    public static final int dp_263 = 2131099979;

    public static final int dp_264 = 2131099980;

    public static final int dp_265 = 2131099981;

    public static final int dp_266 = 2131099982;

    public static final int dp_267 = 2131099983;

    public static final int dp_268 = 2131099984;

    public static final int dp_269 = 2131099985;

    public static final int dp_27 = 2131099986;

    public static final int dp_270 = 2131099987;

    public static final int dp_271 = 2131099988;

    public static final int dp_272 = 2131099989;

    public static final int dp_273 = 2131099990;

    public static final int dp_274 = 2131099991;

    public static final int dp_275 = 2131099992;

    public static final int dp_276 = 2131099993;

    public static final int dp_277 = 2131099994;

    public static final int dp_278 = 2131099995;

    public static final int dp_279 = 2131099996;

    public static final int dp_28 = 2131099997;

    public static final int dp_280 = 2131099998;

    public static final int dp_281 = 2131099999;

    public static final int dp_282 = 2131100000;

    public static final int dp_283 = 2131100001;

    public static final int dp_284 = 2131100002;

    public static final int dp_285 = 2131100003;

    public static final int dp_286 = 2131100004;

    public static final int dp_287 = 2131100005;

    public static final int dp_288 = 2131100006;

    public static final int dp_289 = 2131100007;

    public static final int dp_29 = 2131100008;

    public static final int dp_290 = 2131100009;

    public static final int dp_291 = 2131100010;

    public static final int dp_292 = 2131100011;

    public static final int dp_293 = 2131100012;

    public static final int dp_294 = 2131100013;

    public static final int dp_295 = 2131100014;

    public static final int dp_296 = 2131100015;

    public static final int dp_297 = 2131100016;

    public static final int dp_298 = 2131100017;

    public static final int dp_299 = 2131100018;

    /**
     * dp_3 (2131100019) follows dp_299 (2131100018) in the same way that dp_2 follows dp_199.
     */
    public static final int dp_3 = 2131100019;

    public static final int dp_30 = 2131100020;

    public static final int dp_300 = 2131100021;

    public static final int dp_301 = 2131100022;

    public static final int dp_302 = 2131100023;

    public static final int dp_303 = 2131100024;

    public static final int dp_304 = 2131100025;

    public static final int dp_305 = 2131100026;

    public static final int dp_306 = 2131100027;

    public static final int dp_307 = 2131100028;

    public static final int dp_308 = 2131100029;

    public static final int dp_309 = 2131100030;

    public static final int dp_31 = 2131100031;

    public static final int dp_310 = 2131100032;

    public static final int dp_311 = 2131100033;

    public static final int dp_312 = 2131100034;

    public static final int dp_313 = 2131100035;

    public static final int dp_314 = 2131100036;

    public static final int dp_315 = 2131100037;

    public static final int dp_316 = 2131100038;

    public static final int dp_317 = 2131100039;

    public static final int dp_318 = 2131100040;

    public static final int dp_319 = 2131100041;

    public static final int dp_32 = 2131100042;

    public static final int dp_320 = 2131100043;

    public static final int dp_321 = 2131100044;

    public static final int dp_322 = 2131100045;

    public static final int dp_323 = 2131100046;

    public static final int dp_324 = 2131100047;

    public static final int dp_325 = 2131100048;

    public static final int dp_326 = 2131100049;

    public static final int dp_327 = 2131100050;

    public static final int dp_328 = 2131100051;

    public static final int dp_329 = 2131100052;

    public static final int dp_33 = 2131100053;

    public static final int dp_330 = 2131100054;

    public static final int dp_331 = 2131100055;

    public static final int dp_332 = 2131100056;

    public static final int dp_333 = 2131100057;

    public static final int dp_334 = 2131100058;

    public static final int dp_335 = 2131100059;

    public static final int dp_336 = 2131100060;

    public static final int dp_337 = 2131100061;

    public static final int dp_338 = 2131100062;

    public static final int dp_339 = 2131100063;

    public static final int dp_34 = 2131100064;

    public static final int dp_340 = 2131100065;

    public static final int dp_341 = 2131100066;

    public static final int dp_342 = 2131100067;

    public static final int dp_343 = 2131100068;

    public static final int dp_344 = 2131100069;

    public static final int dp_345 = 2131100070;

    public static final int dp_346 = 2131100071;

    public static final int dp_347 = 2131100072;

    public static final int dp_348 = 2131100073;

    public static final int dp_349 = 2131100074;

    public static final int dp_35 = 2131100075;

    public static final int dp_350 = 2131100076;

    public static final int dp_351 = 2131100077;

    public static final int dp_352 = 2131100078;

    public static final int dp_353 = 2131100079;

    public static final int dp_354 = 2131100080;

    public static final int dp_355 = 2131100081;

    public static final int dp_356 = 2131100082;

    public static final int dp_357 = 2131100083;

    public static final int dp_358 = 2131100084;

    public static final int dp_359 = 2131100085;

    public static final int dp_36 = 2131100086;

    /**
     * dp_360 (2131100087) is the last value in the dense run. After it, names skip sizes: dp_365
     * is 2131100088, with no dp_361 to dp_364.
     */
    public static final int dp_360 = 2131100087;

    /**
     * From dp_365 upward, only scattered sizes exist: 365, 370, 375, 386, 400, 410, 415, 422, 425,
     * 430, 435, 440, 450, 460, 472, 500, 600, 640 and 720. Each one sits between shorter names in
     * the order, such as dp_37 at 2131100089.
     */
    public static final int dp_365 = 2131100088;

    public static final int dp_37 = 2131100089;

    public static final int dp_370 = 2131100090;

    public static final int dp_375 = 2131100091;

    public static final int dp_38 = 2131100092;

    public static final int dp_386 = 2131100093;

    public static final int dp_39 = 2131100094;

    public static final int dp_4 = 2131100095;

    public static final int dp_40 = 2131100096;

    public static final int dp_400 = 2131100097;

    public static final int dp_41 = 2131100098;

    public static final int dp_410 = 2131100099;

    public static final int dp_415 = 2131100100;

    public static final int dp_42 = 2131100101;

    public static final int dp_422 = 2131100102;

    public static final int dp_425 = 2131100103;

    public static final int dp_43 = 2131100104;

    public static final int dp_430 = 2131100105;

    public static final int dp_435 = 2131100106;

    public static final int dp_44 = 2131100107;

    public static final int dp_440 = 2131100108;

    public static final int dp_45 = 2131100109;

    public static final int dp_450 = 2131100110;

    public static final int dp_46 = 2131100111;

    public static final int dp_460 = 2131100112;

    public static final int dp_47 = 2131100113;

    public static final int dp_472 = 2131100114;

    public static final int dp_48 = 2131100115;

    public static final int dp_49 = 2131100116;

    public static final int dp_5 = 2131100117;

    public static final int dp_50 = 2131100118;

    public static final int dp_500 = 2131100119;

    public static final int dp_51 = 2131100120;

    public static final int dp_52 = 2131100121;

    public static final int dp_53 = 2131100122;

    public static final int dp_54 = 2131100123;

    public static final int dp_55 = 2131100124;

    public static final int dp_56 = 2131100125;

    public static final int dp_57 = 2131100126;

    public static final int dp_58 = 2131100127;

    public static final int dp_59 = 2131100128;

    public static final int dp_6 = 2131100129;

    public static final int dp_60 = 2131100130;

    public static final int dp_600 = 2131100131;

    public static final int dp_61 = 2131100132;

    public static final int dp_62 = 2131100133;

    public static final int dp_63 = 2131100134;

    public static final int dp_64 = 2131100135;

    public static final int dp_640 = 2131100136;

    public static final int dp_65 = 2131100137;

    public static final int dp_66 = 2131100138;

    public static final int dp_67 = 2131100139;

    public static final int dp_68 = 2131100140;

    public static final int dp_69 = 2131100141;

    public static final int dp_7 = 2131100142;

    public static final int dp_70 = 2131100143;

    public static final int dp_71 = 2131100144;

    public static final int dp_72 = 2131100145;

    /**
     * dp_720 (2131100146) is the largest size in any dp_ name, but the largest dp_ value is dp_99
     * at 2131100175.
     */
    public static final int dp_720 = 2131100146;

    public static final int dp_73 = 2131100147;

    public static final int dp_74 = 2131100148;

    public static final int dp_75 = 2131100149;

    public static final int dp_76 = 2131100150;

    public static final int dp_77 = 2131100151;

    public static final int dp_78 = 2131100152;

    public static final int dp_79 = 2131100153;

    public static final int dp_8 = 2131100154;

    public static final int dp_80 = 2131100155;

    public static final int dp_81 = 2131100156;

    public static final int dp_82 = 2131100157;

    public static final int dp_83 = 2131100158;

    public static final int dp_84 = 2131100159;

    public static final int dp_85 = 2131100160;

    public static final int dp_86 = 2131100161;

    public static final int dp_87 = 2131100162;

    public static final int dp_88 = 2131100163;

    public static final int dp_89 = 2131100164;

    public static final int dp_9 = 2131100165;

    public static final int dp_90 = 2131100166;

    public static final int dp_91 = 2131100167;

    public static final int dp_92 = 2131100168;

    public static final int dp_93 = 2131100169;

    public static final int dp_94 = 2131100170;

    public static final int dp_95 = 2131100171;

    public static final int dp_96 = 2131100172;

    public static final int dp_97 = 2131100173;

    public static final int dp_98 = 2131100174;

    public static final int dp_99 = 2131100175;

    /**
     * The sp_ run starts at 2131100597. No constant holds 2131100176 to 2131100596, so there is a
     * gap of 421 values after dp_99.
     */
    public static final int sp_10 = 2131100597;

    public static final int sp_11 = 2131100598;

    public static final int sp_12 = 2131100599;

    public static final int sp_13 = 2131100600;

    public static final int sp_14 = 2131100601;

    public static final int sp_15 = 2131100602;

    public static final int sp_16 = 2131100603;

    public static final int sp_17 = 2131100604;

    public static final int sp_18 = 2131100605;

    public static final int sp_19 = 2131100606;

    public static final int sp_20 = 2131100607;

    public static final int sp_21 = 2131100608;

    public static final int sp_22 = 2131100609;

    public static final int sp_23 = 2131100610;

    public static final int sp_24 = 2131100611;

    public static final int sp_25 = 2131100612;

    public static final int sp_26 = 2131100613;

    /**
     * There is no sp_27. From sp_26 upward, sizes step by two up to sp_42, then jump to 48, 60,
     * 62, 72 and 80. The values stay consecutive from 2131100597 to 2131100627.
     */
    public static final int sp_28 = 2131100614;

    public static final int sp_30 = 2131100615;

    public static final int sp_32 = 2131100616;

    public static final int sp_34 = 2131100617;

    public static final int sp_36 = 2131100618;

    public static final int sp_38 = 2131100619;

    public static final int sp_40 = 2131100620;

    public static final int sp_42 = 2131100621;

    public static final int sp_48 = 2131100622;

    public static final int sp_60 = 2131100623;

    public static final int sp_62 = 2131100624;

    public static final int sp_72 = 2131100625;

    /**
     * sp_8 (2131100626) comes after sp_72 in name order, so the smallest size has the
     * second-largest value, and sp_80 (2131100627) ends the run.
     */
    public static final int sp_8 = 2131100626;

    public static final int sp_80 = 2131100627;

  }

  /**
   * Holds string constants in the band 2131755035 to 2131755415. It starts with two long runs of
   * hash-like agc_ names, followed by readable names whose values skip between groups.
   */
  public static final class StringRes {
    /**
     * The agc_ run has 59 entries and takes every value from 2131755035 to 2131755093. The names
     * must be used exactly as written, since only the full identifier selects the value.
     */
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755035;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755036;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755037;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755038;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755039;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755040;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755041;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755042;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755043;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755044;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755045;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755046;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755047;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755048;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755049;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755050;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755051;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755052;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755053;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755054;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755055;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755056;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755057;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755058;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755059;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755060;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755061;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755062;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755063;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755064;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755065;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755066;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755067;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755068;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755069;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755070;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755071;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755072;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755073;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755074;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755075;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755076;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755077;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755078;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755079;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755080;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755081;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755082;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755083;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755084;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755085;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755086;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755087;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755088;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755089;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755090;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755091;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755092;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755093;

    /**
     * The agc_plugin_ run has 57 entries and takes every value from 2131755094 to 2131755150,
     * straight after the agc_ run. Where a suffix repeats one from the agc_ run, the value is
     * still different. For example, the first entry of each run is 2131755035 against 2131755094,
     * so the two prefixes never give interchangeable keys.
     */
    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755094;

    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755095;

    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755096;

    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755097;

    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755098;

    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755099;

    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131755100;

    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755101;

    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755102;

    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755103;

    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755104;

    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755105;

    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755106;

    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755107;

    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755108;

    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755109;

    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755110;

    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755111;

    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755112;

    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755113;

    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755114;

    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755115;

    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755116;

    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755117;

    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755118;

    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755119;

    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755120;

    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755121;

    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755122;

    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755123;

    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755124;

    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755125;

    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755126;

    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755127;

    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755128;

    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755129;

    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755130;

    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755131;

    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755132;

    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755133;

    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755134;

    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755135;

    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755136;

    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755137;

    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755138;

    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755139;

    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755140;

    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755141;

    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755142;

    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755143;

    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755144;

    /**
     * This suffix does not appear in the agc_ run above. Its value 2131755145 falls in the middle
     * of the plugin run because of name order, not because of the order in which entries were
     * added.
     */
    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131755145;

    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755146;

    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755147;

    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755148;

    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755149;

    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755150;

    /**
     * crash_tip (2131755190) jumps 39 values from the last agc_plugin_ entry (2131755150).
     * crash_tip and data_error_hint are consecutive.
     */
    public static final int crash_tip = 2131755190;

    public static final int data_error_hint = 2131755191;

    /**
     * exit_hint sits alone at 2131755202, between data_error_hint (2131755191) and footer_failed
     * (2131755206).
     */
    public static final int exit_hint = 2131755202;

    /**
     * The seven footer_ names are consecutive, from 2131755206 to 2131755212, in name order:
     * failed, finish, loading, nothing, pulling, refreshing, release.
     */
    public static final int footer_failed = 2131755206;

    public static final int footer_finish = 2131755207;

    public static final int footer_loading = 2131755208;

    public static final int footer_nothing = 2131755209;

    public static final int footer_pulling = 2131755210;

    public static final int footer_refreshing = 2131755211;

    public static final int footer_release = 2131755212;

    /**
     * The eight http_ names are consecutive, from 2131755221 to 2131755228. Each is a separate
     * key, and no arithmetic on them is implied by the code.
     */
    public static final int http_account_error = 2131755221;

    public static final int http_data_explain_error = 2131755222;

    public static final int http_network_error = 2131755223;

    public static final int http_request_cancel = 2131755224;

    public static final int http_response_error = 2131755225;

    public static final int http_response_null_body = 2131755226;

    public static final int http_server_error = 2131755227;

    public static final int http_server_out_time = 2131755228;

    /**
     * loading (2131755233) and money_digits (2131755269) are isolated values with wide gaps on
     * both sides.
     */
    public static final int loading = 2131755233;

    public static final int money_digits = 2131755269;

    /**
     * network_anomaly to product_num take the consecutive values 2131755306 to 2131755321, except
     * for a jump from password_digits (2131755312) to permission_hint (2131755318).
     */
    public static final int network_anomaly = 2131755306;

    public static final int no_data = 2131755307;

    public static final int number_digits = 2131755308;

    public static final int number_font_condensed = 2131755309;

    public static final int number_font_medium = 2131755310;

    public static final int number_upper_digits = 2131755311;

    public static final int password_digits = 2131755312;

    public static final int permission_hint = 2131755318;

    public static final int permission_hint1 = 2131755319;

    public static final int phone_digits = 2131755320;

    public static final int product_num = 2131755321;

    /**
     * sans_serif_black (2131755400) comes before save_failure (2131755401) because their names
     * first differ at "n" versus "v". save_failure and save_success are adjacent values.
     */
    public static final int sans_serif_black = 2131755400;

    public static final int save_failure = 2131755401;

    public static final int save_success = 2131755402;

    /**
     * tengu_app_name (2131755415) is the largest value in this class.
     */
    public static final int tengu_app_name = 2131755415;

  }

  /**
   * Holds 32 attribute constants. Each value appears exactly once, in exactly one Styleable array,
   * and the array totals are 8, 4, 6, 2, 7 and 5, which make 32. Changing a value here without
   * changing the matching array element would break the lookup from index to Attr value.
   */
  public static final class Attr {
    /**
     * Value 2130903426 is EditTextMoneyItem[0]. No Attr constant holds 2130903427 or 2130903428,
     * and no array element does either.
     */
    public static final int editMoneyTextIsShowLine = 2130903426;

    /**
     * The six values from 2130903429 to 2130903434 are EditTextItem[0] to EditTextItem[5] in the
     * same order.
     */
    public static final int editTextContent = 2130903429;

    public static final int editTextContentHint = 2130903430;

    public static final int editTextInputLength = 2130903431;

    public static final int editTextInputType = 2130903432;

    public static final int editTextIsShowLine = 2130903433;

    public static final int editTextIsShowRightIcon = 2130903434;

    /**
     * The three values from 2130903435 to 2130903437 are EditTextMoneyItem[1] to
     * EditTextMoneyItem[3].
     */
    public static final int editTextMoneyContent = 2130903435;

    public static final int editTextMoneyContentHint = 2130903436;

    public static final int editTextMoneyTitle = 2130903437;

    /**
     * Values 2130903438 and 2130903439 are EditTextRightItem[0] and EditTextRightItem[1].
     */
    public static final int editTextRightContent = 2130903438;

    public static final int editTextRightContentHint = 2130903439;

    /**
     * Value 2130903440 lies between EditTextRightItem's entries in number, but it is
     * EditTextItem[6], not part of EditTextRightItem.
     */
    public static final int editTextRightIcon = 2130903440;

    /**
     * Values 2130903441 to 2130903444 are EditTextRightItem[2] to EditTextRightItem[5].
     */
    public static final int editTextRightInputType = 2130903441;

    public static final int editTextRightIsShowLine = 2130903442;

    public static final int editTextRightMinHeight = 2130903443;

    public static final int editTextRightTitle = 2130903444;

    /**
     * Value 2130903446 is EditTextItem[7]. No constant in this file holds 2130903445.
     */
    public static final int editTextTitle = 2130903446;

    /**
     * mineItemIcon and mineItemTitle (2130903824 and 2130903825) are the two elements of MineItem.
     */
    public static final int mineItemIcon = 2130903824;

    public static final int mineItemTitle = 2130903825;

    /**
     * The five values from 2130904282 to 2130904286 are TextViewItem[0] to TextViewItem[4].
     */
    public static final int textViewContent = 2130904282;

    public static final int textViewContentHint = 2130904283;

    public static final int textViewIsShowLine = 2130904284;

    public static final int textViewIsShowRightIcon = 2130904285;

    public static final int textViewMinHeight = 2130904286;

    /**
     * Values 2130904287 and 2130904288 are TextViewRightItem[0] and TextViewRightItem[1].
     */
    public static final int textViewRightContent = 2130904287;

    public static final int textViewRightContentHint = 2130904288;

    /**
     * Value 2130904289 is TextViewItem[5], and it lies between TextViewRightItem's 2130904288 and
     * 2130904290.
     */
    public static final int textViewRightIcon = 2130904289;

    /**
     * The three values from 2130904290 to 2130904292 are TextViewRightItem[2] to
     * TextViewRightItem[4].
     */
    public static final int textViewRightIsShowLine = 2130904290;

    public static final int textViewRightMinHeight = 2130904291;

    public static final int textViewRightTitle = 2130904292;

    /**
     * Value 2130904293, the largest in Attr, is TextViewItem[6].
     */
    public static final int textViewTitle = 2130904293;

  }

  /**
   * Holds view id constants in the band 2131230818 to 2131231544. Several names differ only in
   * letter case or an underscore. Because Java identifiers are case-sensitive, each is a separate
   * field with its own value.
   */
  public static final class Id {
    public static final int banner = 2131230818;

    public static final int bannerCl = 2131230819;

    /**
     * checkBox (2131230857) and checkbox (2131230859) differ only in the case of one letter.
     * Choosing the wrong one gives a different id, and the compiler does not report it.
     */
    public static final int checkBox = 2131230857;

    public static final int checkbox = 2131230859;

    public static final int cl = 2131230868;

    public static final int clBottom = 2131230869;

    public static final int clSearch = 2131230870;

    public static final int confirm = 2131230878;

    public static final int container = 2131230881;

    public static final int content = 2131230882;

    /**
     * ePwd1 and ePwd2 (2131230931 and 2131230932) are separate from etPwd1 and etPwd2 (2131230976
     * and 2131230977), even though the names look alike.
     */
    public static final int ePwd1 = 2131230931;

    public static final int ePwd2 = 2131230932;

    /**
     * et1 to et7 take the consecutive values 2131230953 to 2131230959. The named et entries, from
     * etAddress to etUnit, continue the run up to 2131230983.
     */
    public static final int et1 = 2131230953;

    public static final int et2 = 2131230954;

    public static final int et3 = 2131230955;

    public static final int et4 = 2131230956;

    public static final int et5 = 2131230957;

    public static final int et6 = 2131230958;

    public static final int et7 = 2131230959;

    public static final int etAddress = 2131230960;

    public static final int etCode = 2131230961;

    public static final int etContactNumber = 2131230962;

    public static final int etContacts = 2131230963;

    public static final int etContactsNum = 2131230964;

    public static final int etContent = 2131230965;

    public static final int etDContact = 2131230966;

    public static final int etDPhone = 2131230967;

    public static final int etIntro = 2131230968;

    public static final int etMoney = 2131230969;

    public static final int etName = 2131230970;

    public static final int etNumber = 2131230971;

    public static final int etOPwd = 2131230972;

    public static final int etPhone = 2131230973;

    public static final int etPrice = 2131230974;

    public static final int etPwd = 2131230975;

    public static final int etPwd1 = 2131230976;

    public static final int etPwd2 = 2131230977;

    public static final int etRPhone = 2131230978;

    public static final int etRemark = 2131230979;

    public static final int etSearch = 2131230980;

    public static final int etSpec = 2131230981;

    public static final int etText = 2131230982;

    public static final int etUnit = 2131230983;

    public static final int fl = 2131231000;

    public static final int fragmentContainer = 2131231005;

    public static final int group = 2131231017;

    /**
     * item0 to item3 take the consecutive values 2131231053 to 2131231056.
     */
    public static final int item0 = 2131231053;

    public static final int item1 = 2131231054;

    public static final int item2 = 2131231055;

    public static final int item3 = 2131231056;

    /**
     * The iv names are not consecutive: 2131231061, 2131231063, 2131231068 and 2131231069 are
     * skipped between them. Only the listed names give usable values.
     */
    public static final int iv1 = 2131231058;

    public static final int ivBack = 2131231059;

    public static final int ivDelete = 2131231060;

    public static final int ivHead = 2131231062;

    public static final int ivImg = 2131231064;

    public static final int ivLicense = 2131231065;

    public static final int ivLogo = 2131231066;

    public static final int ivMore = 2131231067;

    public static final int ivRight = 2131231070;

    public static final int ivSign = 2131231071;

    public static final int line = 2131231088;

    public static final int line1 = 2131231089;

    public static final int llBottom = 2131231094;

    /**
     * mSwitch (2131231099) and sSwitch (2131231262) are unrelated values despite their similar
     * names.
     */
    public static final int mSwitch = 2131231099;

    public static final int navigationView = 2131231165;

    public static final int photoView = 2131231204;

    public static final int progressBar = 2131231213;

    public static final int rb1 = 2131231235;

    public static final int rb2 = 2131231236;

    public static final int rbGroup = 2131231237;

    public static final int recyclerView = 2131231241;

    public static final int refreshLayout = 2131231243;

    public static final int rvBanner = 2131231258;

    public static final int rvDetails = 2131231259;

    public static final int rvImg = 2131231260;

    public static final int rvProduct = 2131231261;

    public static final int sSwitch = 2131231262;

    public static final int scrollerLayout = 2131231274;

    public static final int signature_pad = 2131231295;

    public static final int tabLayout = 2131231338;

    public static final int titleBar = 2131231378;

    /**
     * tv and tv1 to tv8 take the consecutive values 2131231400 to 2131231408. Named tv entries
     * continue from tvAccount at 2131231409.
     */
    public static final int tv = 2131231400;

    public static final int tv1 = 2131231401;

    public static final int tv2 = 2131231402;

    public static final int tv3 = 2131231403;

    public static final int tv4 = 2131231404;

    public static final int tv5 = 2131231405;

    public static final int tv6 = 2131231406;

    public static final int tv7 = 2131231407;

    public static final int tv8 = 2131231408;

    public static final int tvAccount = 2131231409;

    public static final int tvAdd = 2131231410;

    public static final int tvAdd1 = 2131231411;

    public static final int tvAdd2 = 2131231412;

    public static final int tvAddBanner = 2131231413;

    public static final int tvAddress = 2131231414;

    public static final int tvApproval = 2131231415;

    public static final int tvApprovalDate = 2131231416;

    public static final int tvAttention = 2131231417;

    public static final int tvBRegister = 2131231418;

    public static final int tvBottom = 2131231419;

    public static final int tvBusiness = 2131231420;

    public static final int tvBuy = 2131231421;

    public static final int tvCall = 2131231422;

    /**
     * tvCancel is 2131231424. No constant holds 2131231423, which sits between tvCall and
     * tvCancel.
     */
    public static final int tvCancel = 2131231424;

    public static final int tvCard = 2131231425;

    public static final int tvCheck = 2131231426;

    public static final int tvClear = 2131231427;

    public static final int tvClient = 2131231428;

    public static final int tvCompany = 2131231429;

    public static final int tvCompanyName = 2131231430;

    public static final int tvComplete = 2131231431;

    public static final int tvConfirm = 2131231432;

    public static final int tvConsult = 2131231433;

    public static final int tvContent = 2131231434;

    public static final int tvCopy = 2131231435;

    public static final int tvDAddress = 2131231436;

    public static final int tvDName = 2131231437;

    public static final int tvDate = 2131231438;

    public static final int tvDelete = 2131231439;

    public static final int tvDepartment = 2131231440;

    public static final int tvDetails = 2131231441;

    public static final int tvDriver = 2131231442;

    public static final int tvEmpty = 2131231443;

    public static final int tvForgetPwd = 2131231444;

    public static final int tvHint = 2131231445;

    /**
     * tvIM (2131231446) and tvIm (2131231447) differ only in the case of their last letter, so
     * each must be referenced exactly.
     */
    public static final int tvIM = 2131231446;

    public static final int tvIm = 2131231447;

    public static final int tvImg = 2131231448;

    public static final int tvLogin = 2131231449;

    public static final int tvLogistics = 2131231450;

    public static final int tvLogout = 2131231451;

    public static final int tvMaterial = 2131231452;

    public static final int tvMoney = 2131231453;

    public static final int tvName = 2131231454;

    public static final int tvNext = 2131231455;

    public static final int tvNum = 2131231456;

    public static final int tvNumber = 2131231457;

    public static final int tvOperator = 2131231458;

    public static final int tvPRegister = 2131231459;

    public static final int tvPhone = 2131231460;

    public static final int tvPrice = 2131231461;

    public static final int tvPrint = 2131231462;

    public static final int tvProduct = 2131231463;

    public static final int tvProgress = 2131231464;

    public static final int tvRAddress = 2131231465;

    public static final int tvRName = 2131231466;

    public static final int tvReceiving = 2131231467;

    public static final int tvRecord = 2131231468;

    public static final int tvRecruitment = 2131231469;

    /**
     * tvRed, tvRed1, tvRed3, tvRed4 and tvRed7 are consecutive values from 2131231470 to
     * 2131231474. The digit gaps in the names do not match gaps in the values.
     */
    public static final int tvRed = 2131231470;

    public static final int tvRed1 = 2131231471;

    public static final int tvRed3 = 2131231472;

    public static final int tvRed4 = 2131231473;

    public static final int tvRed7 = 2131231474;

    public static final int tvRedApproval = 2131231475;

    public static final int tvRedClient = 2131231476;

    public static final int tvRedNum = 2131231477;

    public static final int tvRedSupplier = 2131231478;

    public static final int tvRedWarehouse = 2131231479;

    public static final int tvRemark = 2131231480;

    /**
     * tvSN (2131231481) and tvSn (2131231487) differ only by letter case and are six values apart.
     */
    public static final int tvSN = 2131231481;

    public static final int tvSave = 2131231482;

    public static final int tvSearch = 2131231483;

    public static final int tvSend = 2131231484;

    public static final int tvSign = 2131231485;

    public static final int tvSignDetails = 2131231486;

    public static final int tvSn = 2131231487;

    public static final int tvSpec = 2131231488;

    public static final int tvStaff = 2131231489;

    public static final int tvState = 2131231490;

    public static final int tvStorage = 2131231491;

    public static final int tvSubmit = 2131231492;

    public static final int tvSupplier = 2131231493;

    public static final int tvTime = 2131231494;

    public static final int tvTitle = 2131231495;

    public static final int tvTop = 2131231496;

    public static final int tvUnit = 2131231497;

    public static final int tvUpdate = 2131231498;

    public static final int tvWarehouse = 2131231499;

    public static final int tvWay = 2131231500;

    public static final int tvWebsite = 2131231501;

    /**
     * tv_title (2131231516) is a different id from tvTitle (2131231495). Mixing up the underscore
     * form and the camel-case form refers to a different view id.
     */
    public static final int tv_title = 2131231516;

    public static final int vLine = 2131231527;

    public static final int view1 = 2131231531;

    public static final int viewBg = 2131231532;

    /**
     * viewEmpty is 2131231534. No constant holds 2131231533, which sits between viewBg and
     * viewEmpty.
     */
    public static final int viewEmpty = 2131231534;

    public static final int viewRed = 2131231535;

    /**
     * viewpager (2131231544) is the largest value in Id.
     */
    public static final int viewpager = 2131231544;

  }

  /**
   * Holds layout constants in the band 2131427373 to 2131427575. The names fall into activity_,
   * custom_, dialog_, fragment_, item_, layout_, loading_ and popup_ groups.
   */
  public static final class Layout {
    public static final int activity_add_list = 2131427373;

    public static final int activity_agent_web = 2131427374;

    public static final int activity_agent_web_sign = 2131427375;

    public static final int activity_approval_details = 2131427376;

    public static final int activity_change_password = 2131427377;

    public static final int activity_chat = 2131427378;

    public static final int activity_company_details = 2131427379;

    public static final int activity_company_info = 2131427380;

    public static final int activity_contacts = 2131427381;

    public static final int activity_contacts_fsend = 2131427382;

    public static final int activity_contacts_type = 2131427383;

    public static final int activity_customer_add = 2131427384;

    public static final int activity_customer_trading_record = 2131427385;

    public static final int activity_division_add = 2131427386;

    /**
     * activity_job_details is 2131427388. No constant holds 2131427387, which sits between
     * activity_division_add and activity_job_details.
     */
    public static final int activity_job_details = 2131427388;

    public static final int activity_login = 2131427389;

    public static final int activity_main = 2131427390;

    public static final int activity_material_add = 2131427391;

    public static final int activity_material_storage = 2131427392;

    public static final int activity_my_purchase = 2131427393;

    public static final int activity_my_resume = 2131427394;

    public static final int activity_order = 2131427395;

    public static final int activity_preview_img = 2131427396;

    public static final int activity_prodect_details = 2131427397;

    public static final int activity_prodect_purchase = 2131427398;

    public static final int activity_product_add = 2131427399;

    public static final int activity_productive_task_update = 2131427400;

    public static final int activity_purchase_approval = 2131427401;

    public static final int activity_purchase_details = 2131427402;

    public static final int activity_purchase_sign = 2131427403;

    public static final int activity_recommend_manage = 2131427404;

    public static final int activity_recruit_publish = 2131427405;

    public static final int activity_recruit_resume = 2131427406;

    public static final int activity_recruitment = 2131427407;

    public static final int activity_register = 2131427408;

    public static final int activity_register_next = 2131427409;

    public static final int activity_report = 2131427410;

    public static final int activity_resume_details = 2131427411;

    public static final int activity_sales_order_details = 2131427412;

    public static final int activity_select_product = 2131427413;

    public static final int activity_setting = 2131427414;

    public static final int activity_shipments = 2131427415;

    public static final int activity_splash = 2131427416;

    public static final int activity_staff_add = 2131427417;

    public static final int activity_statistics = 2131427418;

    public static final int activity_supplier_payment = 2131427419;

    public static final int activity_user_info = 2131427420;

    public static final int activity_warehouse_manage = 2131427421;

    public static final int activity_website_manage = 2131427422;

    public static final int activity_work_experience = 2131427423;

    /**
     * custom_bubble_attach_popup (2131427425) sits alone between the activity_ run and the dialog_
     * run.
     */
    public static final int custom_bubble_attach_popup = 2131427425;

    /**
     * dialog_add_attach_popup starts at 2131427442 and dialog_block follows at 2131427443. From
     * dialog_push_item (2131427451) to dialog_user_agreement (2131427456), the values are
     * consecutive.
     */
    public static final int dialog_add_attach_popup = 2131427442;

    public static final int dialog_block = 2131427443;

    public static final int dialog_push_item = 2131427451;

    public static final int dialog_push_select = 2131427452;

    public static final int dialog_select = 2131427453;

    public static final int dialog_select_item = 2131427454;

    public static final int dialog_top_delete = 2131427455;

    public static final int dialog_user_agreement = 2131427456;

    /**
     * The fragment_ entries are consecutive, from 2131427458 to 2131427468.
     */
    public static final int fragment_application = 2131427458;

    public static final int fragment_customer_nonpay = 2131427459;

    public static final int fragment_customer_payment = 2131427460;

    public static final int fragment_customer_signin = 2131427461;

    public static final int fragment_home = 2131427462;

    public static final int fragment_message = 2131427463;

    public static final int fragment_mine = 2131427464;

    public static final int fragment_order_statistics = 2131427465;

    public static final int fragment_recommend = 2131427466;

    public static final int fragment_record = 2131427467;

    public static final int fragment_supplier_nonpay = 2131427468;

    /**
     * The item_ entries are consecutive, from 2131427470 to 2131427513. layout_edittext_item
     * (2131427514) continues directly from item_trading_record.
     */
    public static final int item_company = 2131427470;

    public static final int item_company_product = 2131427471;

    public static final int item_contacts = 2131427472;

    public static final int item_customer = 2131427473;

    public static final int item_customer_payment = 2131427474;

    public static final int item_customer_record_child = 2131427475;

    public static final int item_deliver_product = 2131427476;

    public static final int item_delivery_child = 2131427477;

    public static final int item_delivery_order = 2131427478;

    public static final int item_division = 2131427479;

    public static final int item_home_job = 2131427480;

    public static final int item_home_product = 2131427481;

    public static final int item_image = 2131427482;

    public static final int item_image_grid = 2131427483;

    public static final int item_inventory = 2131427484;

    public static final int item_logistics = 2131427485;

    public static final int item_logistics_child = 2131427486;

    public static final int item_material_purchase = 2131427487;

    public static final int item_material_purchase_details = 2131427488;

    public static final int item_material_record = 2131427489;

    public static final int item_material_storage_new = 2131427490;

    public static final int item_my_attention = 2131427491;

    public static final int item_order = 2131427492;

    public static final int item_permission_menu = 2131427493;

    public static final int item_product = 2131427494;

    public static final int item_product_add = 2131427495;

    public static final int item_product_list = 2131427496;

    public static final int item_product_purchase = 2131427497;

    public static final int item_product_record = 2131427498;

    public static final int item_productive_task = 2131427499;

    public static final int item_productive_task_details = 2131427500;

    public static final int item_recruit_job = 2131427501;

    public static final int item_recruit_resume = 2131427502;

    public static final int item_sales_child = 2131427503;

    public static final int item_sales_order = 2131427504;

    public static final int item_search = 2131427505;

    public static final int item_selected_product = 2131427506;

    public static final int item_send_inventory = 2131427507;

    public static final int item_send_inventory1 = 2131427508;

    public static final int item_small_image = 2131427509;

    public static final int item_spec_add = 2131427510;

    public static final int item_statistics = 2131427511;

    public static final int item_task_update = 2131427512;

    public static final int item_trading_record = 2131427513;

    public static final int layout_edittext_item = 2131427514;

    public static final int layout_edittext_right_item = 2131427515;

    public static final int layout_textview_item = 2131427516;

    public static final int layout_textview_right_item = 2131427517;

    /**
     * loading_dialog (2131427518) ends the dense run.
     */
    public static final int loading_dialog = 2131427518;

    /**
     * popup_input jumps 55 values from loading_dialog (2131427518) to 2131427573. The three popup_
     * names end the class at 2131427575.
     */
    public static final int popup_input = 2131427573;

    public static final int popup_inventory = 2131427574;

    public static final int popup_search_selected = 2131427575;

  }

  /**
   * Holds mipmap constants in the band 2131558400 to 2131558425. No constant holds 2131558407,
   * which sits between default_avatar_ico and down_ico.
   */
  public static final class Mipmap {
    public static final int app_logo = 2131558400;

    public static final int arrow_down_ico = 2131558401;

    public static final int arrow_ico = 2131558402;

    public static final int btn_close = 2131558403;

    /**
     * check_n and check_s are adjacent values (2131558404 and 2131558405), with the _n form first
     * because "n" sorts before "s".
     */
    public static final int check_n = 2131558404;

    public static final int check_s = 2131558405;

    public static final int default_avatar_ico = 2131558406;

    public static final int down_ico = 2131558408;

    public static final int empty_ico = 2131558409;

    /**
     * ic_launcher and ic_launcher_round (2131558410 and 2131558411) are separate keys from the
     * ic_launcher_ entries in Drawable2.
     */
    public static final int ic_launcher = 2131558410;

    public static final int ic_launcher_round = 2131558411;

    public static final int ic_more = 2131558412;

    public static final int im_ico = 2131558413;

    public static final int image_default = 2131558414;

    public static final int img = 2131558415;

    /**
     * The main_tab values follow a fixed pattern in the current values. For tab n from 0 to 3, the
     * _n entry is 2131558416 + 2n and the _s entry is one more. Worked example: main_tab2_n is
     * 2131558416 + 4 = 2131558420, and main_tab2_s is 2131558421.
     */
    public static final int main_tab0_n = 2131558416;

    public static final int main_tab0_s = 2131558417;

    public static final int main_tab1_n = 2131558418;

    public static final int main_tab1_s = 2131558419;

    public static final int main_tab2_n = 2131558420;

    public static final int main_tab2_s = 2131558421;

    public static final int main_tab3_n = 2131558422;

    public static final int main_tab3_s = 2131558423;

    public static final int picture_arrow_down_ico = 2131558424;

    public static final int select_ico = 2131558425;

  }

  /**
   * Holds one constant, 2131492864. Its value lies between the Layout band and the Mipmap band and
   * overlaps neither.
   */
  public static final class Menu2 {
    public static final int bottom_nav_menu = 2131492864;

  }

  /**
   * Holds style constants in the band 2131820552 to 2131821641. AnimationActivity stands apart at
   * 2131820552. The other names begin at ChatTheme (2131820826), a gap of 273 values.
   */
  public static final class Style {
    public static final int AnimationActivity = 2131820552;

    public static final int ChatTheme = 2131820826;

    /**
     * DefaultTabLayout (2131820827) follows ChatTheme directly. After it, FullScreenTheme
     * (2131820834), MyAppTheme (2131820854) and Splash_Theme (2131820944) are spread out.
     */
    public static final int DefaultTabLayout = 2131820827;

    public static final int FullScreenTheme = 2131820834;

    public static final int MyAppTheme = 2131820854;

    public static final int Splash_Theme = 2131820944;

    /**
     * TabLayout1, TabTextStyle and TabTextStyle1 take the consecutive values 2131820945 to
     * 2131820947, straight after Splash_Theme.
     */
    public static final int TabLayout1 = 2131820945;

    public static final int TabTextStyle = 2131820946;

    public static final int TabTextStyle1 = 2131820947;

    /**
     * The lowercase-initial names, from footButton to text_line_56, come after every capitalized
     * name and take the consecutive values 2131821635 to 2131821641.
     */
    public static final int footButton = 2131821635;

    public static final int full_screen_dialog = 2131821636;

    public static final int line_1 = 2131821637;

    public static final int line_1_15 = 2131821638;

    public static final int line_1_20 = 2131821639;

    public static final int text_line_48 = 2131821640;

    public static final int text_line_56 = 2131821641;

  }

  /**
   * Holds two constants, 2131951617 and 2131951618, which are the largest values in this file.
   * Both are still below Integer.MAX_VALUE (2147483647), so these and every other literal in the
   * file compile as plain int literals.
   */
  public static final class Xml {
    public static final int im_file_paths = 2131951617;

    /**
     * network_security_config is one more than im_file_paths. It is the last and largest constant
     * in the file.
     */
    public static final int network_security_config = 2131951618;

  }
}
