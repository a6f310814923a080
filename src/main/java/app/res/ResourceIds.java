/*
 * Holds two kinds of fixed lookup data and no behaviour: a long list of int constants with values
 * from 0 to 49, and a set of int arrays whose lengths run from zero to well over fifty entries. No
 * code here ties a given constant to a given array, so callers decide which constant goes with
 * which array, and a constant works as a position only in an array longer than its value. The
 * constants are copied into calling classes at compile time. The arrays are built once when the
 * class is initialized, and every reader then shares the same array objects.
 */
package app.res;

/**
 * Helper class used to fetch the correct indexes into an array of theme attributes.
 */
public final class ResourceIds {
    /**
     * Each INDEX_ field is a constant variable, so javac copies its value into every class that
     * reads it, and reading one does not initialize this class. If a value here changes, the other
     * classes see the new value only after they are recompiled. With 34, a caller needs an array
     * of at least 35 entries, such as the 40-entry STYLEABLE_25.
     */
    public static final int INDEX_1 = 34;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 1;
    /**
     * INDEX_1, INDEX_4, INDEX_8, INDEX_11, INDEX_15, INDEX_19, INDEX_21, INDEX_26, INDEX_31 and
     * INDEX_35 form a rising run (34, 39, 40, 41, 42, 45, 46, 47, 48, 49) with other constants
     * between them. No value in the list is 43 or 44. Nothing enforces this order, so editing one
     * value leaves the others unchanged.
     */
    public static final int INDEX_4 = 39;
    public static final int INDEX_5 = 35;
    /**
     * Values repeat freely: INDEX_2 and INDEX_7 are both 2, and INDEX_6, INDEX_13, INDEX_22 and
     * many later fields are 0. A value therefore does not tell which field produced it. Position 0
     * is in range for every array here except the empty STYLEABLE_4.
     */
    public static final int INDEX_6 = 0;
    public static final int INDEX_7 = 2;
    public static final int INDEX_8 = 40;
    public static final int INDEX_9 = 37;
    public static final int INDEX_10 = 3;
    public static final int INDEX_11 = 41;
    public static final int INDEX_12 = 38;
    public static final int INDEX_13 = 0;
    public static final int INDEX_14 = 5;
    public static final int INDEX_15 = 42;
    public static final int INDEX_16 = 39;
    public static final int INDEX_17 = 1;
    public static final int INDEX_18 = 6;
    /**
     * A value of 45 is in range only for arrays with at least 46 entries. The 50-entry
     * STYLEABLE_81 accepts it, but the 40-entry STYLEABLE_25 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int INDEX_19 = 45;
    public static final int INDEX_20 = 7;
    public static final int INDEX_21 = 46;
    public static final int INDEX_22 = 0;
    public static final int INDEX_23 = 0;
    public static final int INDEX_24 = 0;
    public static final int INDEX_25 = 8;
    public static final int INDEX_26 = 47;
    public static final int INDEX_27 = 1;
    public static final int INDEX_28 = 1;
    public static final int INDEX_29 = 1;
    public static final int INDEX_30 = 9;
    public static final int INDEX_31 = 48;
    public static final int INDEX_32 = 2;
    public static final int INDEX_33 = 2;
    public static final int INDEX_34 = 10;
    /**
     * 49 is the largest value in the list. It is exactly the last position of the 50-entry
     * STYLEABLE_81, so raising it or shrinking that array by even one entry puts any such lookup
     * out of bounds.
     */
    public static final int INDEX_35 = 49;
    public static final int INDEX_36 = 3;
    public static final int INDEX_37 = 3;
    public static final int INDEX_38 = 0;
    public static final int INDEX_39 = 0;
    public static final int INDEX_40 = 12;
    public static final int INDEX_41 = 4;
    public static final int INDEX_42 = 4;
    public static final int INDEX_43 = 1;
    public static final int INDEX_44 = 1;
    public static final int INDEX_45 = 17;
    public static final int INDEX_46 = 0;
    public static final int INDEX_47 = 5;
    public static final int INDEX_48 = 5;
    public static final int INDEX_49 = 2;
    public static final int INDEX_50 = 2;
    public static final int INDEX_51 = 19;
    public static final int INDEX_52 = 1;
    public static final int INDEX_53 = 6;
    public static final int INDEX_54 = 3;
    public static final int INDEX_55 = 2;
    public static final int INDEX_56 = 7;
    public static final int INDEX_57 = 0;
    public static final int INDEX_58 = 4;
    public static final int INDEX_59 = 0;
    public static final int INDEX_60 = 8;
    public static final int INDEX_61 = 1;
    public static final int INDEX_62 = 5;
    public static final int INDEX_63 = 1;
    public static final int INDEX_64 = 9;
    public static final int INDEX_65 = 2;
    public static final int INDEX_66 = 6;
    public static final int INDEX_67 = 2;
    public static final int INDEX_68 = 3;
    public static final int INDEX_69 = 7;
    public static final int INDEX_70 = 3;
    public static final int INDEX_71 = 4;
    public static final int INDEX_72 = 8;
    public static final int INDEX_73 = 4;
    public static final int INDEX_74 = 5;
    public static final int INDEX_75 = 9;
    public static final int INDEX_76 = 5;
    public static final int INDEX_77 = 0;
    public static final int INDEX_78 = 6;
    public static final int INDEX_79 = 10;
    public static final int INDEX_80 = 6;
    public static final int INDEX_81 = 2;
    public static final int INDEX_82 = 7;
    public static final int INDEX_83 = 11;
    public static final int INDEX_84 = 7;
    public static final int INDEX_85 = 3;
    public static final int INDEX_86 = 8;
    public static final int INDEX_87 = 12;
    public static final int INDEX_88 = 8;
    public static final int INDEX_89 = 4;
    public static final int INDEX_90 = 9;
    public static final int INDEX_91 = 13;
    public static final int INDEX_92 = 0;
    public static final int INDEX_93 = 9;
    public static final int INDEX_94 = 5;
    public static final int INDEX_95 = 10;
    public static final int INDEX_96 = 14;
    public static final int INDEX_97 = 10;
    public static final int INDEX_98 = 6;
    public static final int INDEX_99 = 11;
    public static final int INDEX_100 = 15;
    public static final int INDEX_101 = 11;
    public static final int INDEX_102 = 7;
    /**
     * INDEX_103 starts a run that climbs by exactly one at each step through the later fields: 12,
     * 13, 14 and on to 38 at INDEX_217. Fields with much smaller values are interleaved between
     * the steps, so the run cannot be read off consecutive lines.
     */
    public static final int INDEX_103 = 12;
    public static final int INDEX_104 = 18;
    public static final int INDEX_105 = 0;
    public static final int INDEX_106 = 12;
    public static final int INDEX_107 = 8;
    public static final int INDEX_108 = 13;
    public static final int INDEX_109 = 19;
    public static final int INDEX_110 = 1;
    public static final int INDEX_111 = 13;
    public static final int INDEX_112 = 9;
    public static final int INDEX_113 = 14;
    public static final int INDEX_114 = 2;
    public static final int INDEX_115 = 14;
    public static final int INDEX_116 = 10;
    public static final int INDEX_117 = 15;
    public static final int INDEX_118 = 3;
    public static final int INDEX_119 = 15;
    public static final int INDEX_120 = 11;
    public static final int INDEX_121 = 1;
    public static final int INDEX_122 = 4;
    public static final int INDEX_123 = 16;
    public static final int INDEX_124 = 12;
    public static final int INDEX_125 = 0;
    public static final int INDEX_126 = 2;
    public static final int INDEX_127 = 5;
    public static final int INDEX_128 = 17;
    public static final int INDEX_129 = 13;
    public static final int INDEX_130 = 1;
    public static final int INDEX_131 = 3;
    public static final int INDEX_132 = 6;
    public static final int INDEX_133 = 18;
    public static final int INDEX_134 = 14;
    public static final int INDEX_135 = 4;
    public static final int INDEX_136 = 7;
    public static final int INDEX_137 = 19;
    public static final int INDEX_138 = 15;
    public static final int INDEX_139 = 5;
    public static final int INDEX_140 = 8;
    public static final int INDEX_141 = 20;
    public static final int INDEX_142 = 16;
    public static final int INDEX_143 = 6;
    public static final int INDEX_144 = 9;
    public static final int INDEX_145 = 21;
    public static final int INDEX_146 = 17;
    public static final int INDEX_147 = 7;
    public static final int INDEX_148 = 22;
    public static final int INDEX_149 = 18;
    public static final int INDEX_150 = 8;
    public static final int INDEX_151 = 23;
    public static final int INDEX_152 = 0;
    public static final int INDEX_153 = 19;
    public static final int INDEX_154 = 0;
    public static final int INDEX_155 = 24;
    public static final int INDEX_156 = 1;
    public static final int INDEX_157 = 20;
    public static final int INDEX_158 = 0;
    public static final int INDEX_159 = 1;
    public static final int INDEX_160 = 25;
    public static final int INDEX_161 = 2;
    public static final int INDEX_162 = 21;
    public static final int INDEX_163 = 0;
    public static final int INDEX_164 = 1;
    public static final int INDEX_165 = 2;
    public static final int INDEX_166 = 26;
    public static final int INDEX_167 = 3;
    public static final int INDEX_168 = 22;
    public static final int INDEX_169 = 1;
    public static final int INDEX_170 = 2;
    public static final int INDEX_171 = 3;
    public static final int INDEX_172 = 27;
    public static final int INDEX_173 = 4;
    public static final int INDEX_174 = 23;
    public static final int INDEX_175 = 3;
    public static final int INDEX_176 = 4;
    public static final int INDEX_177 = 28;
    public static final int INDEX_178 = 5;
    public static final int INDEX_179 = 24;
    public static final int INDEX_180 = 4;
    public static final int INDEX_181 = 5;
    public static final int INDEX_182 = 29;
    public static final int INDEX_183 = 6;
    public static final int INDEX_184 = 25;
    public static final int INDEX_185 = 0;
    public static final int INDEX_186 = 5;
    public static final int INDEX_187 = 30;
    public static final int INDEX_188 = 7;
    public static final int INDEX_189 = 26;
    public static final int INDEX_190 = 6;
    public static final int INDEX_191 = 31;
    public static final int INDEX_192 = 27;
    public static final int INDEX_193 = 0;
    public static final int INDEX_194 = 7;
    public static final int INDEX_195 = 32;
    public static final int INDEX_196 = 28;
    public static final int INDEX_197 = 1;
    public static final int INDEX_198 = 8;
    public static final int INDEX_199 = 33;
    public static final int INDEX_200 = 0;
    public static final int INDEX_201 = 29;
    public static final int INDEX_202 = 9;
    public static final int INDEX_203 = 34;
    public static final int INDEX_204 = 1;
    public static final int INDEX_205 = 30;
    public static final int INDEX_206 = 35;
    public static final int INDEX_207 = 31;
    public static final int INDEX_208 = 36;
    public static final int INDEX_209 = 32;
    public static final int INDEX_210 = 0;
    public static final int INDEX_211 = 0;
    public static final int INDEX_212 = 37;
    public static final int INDEX_213 = 33;
    public static final int INDEX_214 = 1;
    public static final int INDEX_215 = 1;
    public static final int INDEX_216 = 0;
    public static final int INDEX_217 = 38;
    /**
     * The STYLEABLE_ arrays are not constant variables. Each is assigned during class
     * initialization, so the first read of any of them initializes this class, and every later
     * reader gets the same array object. STYLEABLE_1 has 29 entries in ascending order, so its
     * valid positions are 0 to 28 and a value such as 34 would overrun it.
     */
    public static final int[] STYLEABLE_1 = new int[] { 2130968631, 2130968638, 2130968639, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968844, 2130968891, 2130968892, 2130968940, 2130969038, 2130969044, 2130969050, 2130969051, 2130969065, 2130969077, 2130969090, 2130969208, 2130969309, 2130969331, 2130969335, 2130969336, 2130969510, 2130969513, 2130969593, 2130969603 };
    /**
     * This single value is also the first entry of STYLEABLE_32 and STYLEABLE_45. Position 0
     * yields the same number in all three arrays, but position 1 exists only in the longer two.
     */
    public static final int[] STYLEABLE_2 = new int[] { 16842931 };
    public static final int[] STYLEABLE_3 = new int[] { 16843071 };
    /**
     * This array is non-null with length 0. Reading any position from it, including 0, throws
     * ArrayIndexOutOfBoundsException, while a loop over it runs zero times.
     */
    public static final int[] STYLEABLE_4 = new int[] {};
    /**
     * STYLEABLE_5 matches STYLEABLE_1 at positions 0 and 1 but differs from position 2 on
     * (2130968751 here, 2130968639 there). A position that reads the same number in one array can
     * therefore read a different number in another.
     */
    public static final int[] STYLEABLE_5 = new int[] { 2130968631, 2130968638, 2130968751, 2130969038, 2130969513, 2130969603 };
    public static final int[] STYLEABLE_6 = new int[] { 2130968988, 2130969078 };
    public static final int[] STYLEABLE_7 = new int[] { 16842994, 2130968691, 2130968692, 2130969180, 2130969181, 2130969306, 2130969433, 2130969435 };
    /**
     * The contents match STYLEABLE_74 entry for entry, but the two are separate objects. ==
     * between them is false while java.util.Arrays.equals is true, and writing into one leaves the
     * other unchanged.
     */
    public static final int[] STYLEABLE_8 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] STYLEABLE_9 = new int[] { 16842960, 16843161 };
    public static final int[] STYLEABLE_10 = new int[] { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] STYLEABLE_11 = new int[] { 16842964, 16843919, 16844096, 2130968940, 2130968989, 2130969172, 2130969173, 2130969504 };
    public static final int[] STYLEABLE_12 = new int[] { 2130969498, 2130969499, 2130969501, 2130969502 };
    public static final int[] STYLEABLE_13 = new int[] { 2130969170, 2130969171 };
    public static final int[] STYLEABLE_14 = new int[] { 16843033, 2130969490, 2130969591, 2130969592 };
    public static final int[] STYLEABLE_15 = new int[] { 16843074, 2130969588, 2130969589, 2130969590 };
    public static final int[] STYLEABLE_16 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] STYLEABLE_17 = new int[] { 16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968925, 2130968926, 2130968927, 2130968928, 2130968930, 2130968931, 2130968932, 2130968933, 2130969020, 2130969023, 2130969032, 2130969109, 2130969174, 2130969553, 2130969580 };
    /**
     * This is the longest array. Two smaller values come first, then a long ascending run of
     * larger ones. It has well over fifty entries, so every INDEX_ value from 0 to 49 is in range
     * for it.
     */
    public static final int[] STYLEABLE_18 = new int[] { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968625, 2130968662, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968694, 2130968695, 2130968715, 2130968722, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968770, 2130968771, 2130968778, 2130968808, 2130968888, 2130968889, 2130968890, 2130968893, 2130968895, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130969050, 2130969076, 2130969176, 2130969177, 2130969178, 2130969179, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969321, 2130969322, 2130969323, 2130969330, 2130969332, 2130969346, 2130969348, 2130969349, 2130969350, 2130969419, 2130969420, 2130969421, 2130969422, 2130969466, 2130969467, 2130969525, 2130969564, 2130969566, 2130969567, 2130969568, 2130969570, 2130969571, 2130969572, 2130969573, 2130969576, 2130969577, 2130969605, 2130969606, 2130969607, 2130969608, 2130969649, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660 };
    public static final int[] STYLEABLE_19 = new int[] { 2130968632, 2130968642, 2130968644, 2130969257, 2130969314 };
    /**
     * STYLEABLE_20 and STYLEABLE_21 both begin with 2130968640 and 2130968940 at positions 0 and 1
     * and differ from position 2 on. 2130968940 also appears in several other arrays, so the
     * arrays are not disjoint.
     */
    public static final int[] STYLEABLE_20 = new int[] { 2130968640, 2130968940, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969045 };
    public static final int[] STYLEABLE_21 = new int[] { 2130968640, 2130968940, 2130969082, 2130969085, 2130969087, 2130969088, 2130969091, 2130969103, 2130969104, 2130969105, 2130969108, 2130969289 };
    public static final int[] STYLEABLE_22 = new int[] { 16843840, 2130968640, 2130968650, 2130968651, 2130968652, 2130968653, 2130968655, 2130968656, 2130968657, 2130969423, 2130969426 };
    public static final int[] STYLEABLE_23 = new int[] { 2130968618 };
    public static final int[] STYLEABLE_24 = new int[] { 16843071, 16843072, 2130968698, 2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806 };
    /**
     * 40 entries in ascending order: six smaller values at positions 0 to 5, then 34 larger ones,
     * so valid positions are 0 to 39. The pair that STYLEABLE_56 holds at positions 0 and 1 sits
     * at positions 35 and 36 here.
     */
    public static final int[] STYLEABLE_25 = new int[] { 16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968718, 2130968719, 2130968721, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968738, 2130968739, 2130968740, 2130968742, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968952, 2130969043, 2130969066, 2130969070, 2130969383, 2130969423, 2130969426, 2130969431, 2130969578, 2130969581 };
    public static final int[] STYLEABLE_26 = new int[] { 2130968717, 2130968734, 2130968735, 2130968736, 2130969436, 2130969437 };
    public static final int[] STYLEABLE_27 = new int[] { 2130968754, 2130968755, 2130968807, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969414, 2130969416, 2130969505, 2130969593, 2130969594, 2130969604 };
    public static final int[] STYLEABLE_28 = new int[] { 2130969115, 2130969116 };
    public static final int[] STYLEABLE_29 = new int[] { 16843173, 16843551, 16844359, 2130968619, 2130969107 };
    public static final int[] STYLEABLE_30 = new int[] { 16843015, 2130968689, 2130968696, 2130968697 };
    public static final int[] STYLEABLE_31 = new int[] { 2130969106, 2130969503 };
    public static final int[] STYLEABLE_32 = new int[] { 16842931, 2130969112, 2130969113, 2130969114, 2130969158, 2130969167, 2130969168 };
    public static final int[] STYLEABLE_33 = new int[] { 2130968623, 2130968624, 2130968645, 2130968756, 2130968929, 2130969035, 2130969465, 2130969584 };
    public static final int[] STYLEABLE_34 = new int[] { 2130968940, 2130968997, 2130969043, 2130969431, 2130969434 };
    /**
     * STYLEABLE_37 holds only the first value of this pair. Position 1 reads 2130968649 here but
     * throws ArrayIndexOutOfBoundsException there.
     */
    public static final int[] STYLEABLE_35 = new int[] { 2130968648, 2130968649 };
    public static final int[] STYLEABLE_36 = new int[] { 2130968640, 2130968641, 2130968661, 2130968940, 2130968952, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969043, 2130969052, 2130969258, 2130969334, 2130969383, 2130969423, 2130969426, 2130969431, 2130969645 };
    public static final int[] STYLEABLE_37 = new int[] { 2130968648 };
    public static final int[] STYLEABLE_38 = new int[] { 2130969099, 2130969175 };
    public static final int[] STYLEABLE_39 = new int[] { 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030 };
    public static final int[] STYLEABLE_40 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969022, 2130969031, 2130969032, 2130969033, 2130969643 };
    public static final int[] STYLEABLE_41 = new int[] { 16843017, 16843264, 2130969034 };
    public static final int[] STYLEABLE_42 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] STYLEABLE_43 = new int[] { 16843173, 16844052 };
    public static final int[] STYLEABLE_44 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968892, 2130968894, 2130969288, 2130969430 };
    public static final int[] STYLEABLE_45 = new int[] { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] STYLEABLE_46 = new int[] { 16843436, 16843437 };
    public static final int[] STYLEABLE_47 = new int[] { 2130968633, 2130968634, 2130968635, 2130968636 };
    public static final int[] STYLEABLE_48 = new int[] { 2130969224, 2130969225, 2130969226, 2130969227, 2130969228 };
    public static final int[] STYLEABLE_49 = new int[] { 16843191, 16843192, 16843193, 16843194, 16843237, 2130968640, 2130968641, 2130968815, 2130968940, 2130969065, 2130969067, 2130969068, 2130969069, 2130969071, 2130969072, 2130969383, 2130969423, 2130969426, 2130969506, 2130969507 };
    public static final int[] STYLEABLE_50 = new int[] { 2130968716, 2130969437 };
    public static final int[] STYLEABLE_51 = new int[] { 16843277, 2130968845, 2130968846, 2130968847, 2130968848, 2130969347, 2130969661, 2130969662, 2130969663 };
    public static final int[] STYLEABLE_52 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969083, 2130969092, 2130969093, 2130969100, 2130969101, 2130969105 };
    public static final int[] STYLEABLE_53 = new int[] { 16843237, 2130968701, 2130968718, 2130968720, 2130969383, 2130969423, 2130969426, 2130969500, 2130969506, 2130969507 };
    public static final int[] STYLEABLE_54 = new int[] { 2130968696, 2130969646 };
    /**
     * STYLEABLE_55 and STYLEABLE_77 hold the same single value as separate objects, and
     * STYLEABLE_54 holds that value at position 1 rather than 0.
     */
    public static final int[] STYLEABLE_55 = new int[] { 2130969646 };
    /**
     * 2130969423 and 2130969426 also appear together in STYLEABLE_22, 25, 36, 49, 53 and 81, each
     * time at different positions. Code must not reuse a position from one of these arrays in
     * another.
     */
    public static final int[] STYLEABLE_56 = new int[] { 2130969423, 2130969426 };
    public static final int[] STYLEABLE_57 = new int[] { 16844159, 2130969174 };
    /**
     * STYLEABLE_58 is STYLEABLE_57 with 16842804 placed in front. 16844159 sits at position 0 in
     * STYLEABLE_57 but position 1 here, and 2130969174 moves from 1 to 2.
     */
    public static final int[] STYLEABLE_58 = new int[] { 16842804, 16844159, 2130969174 };
    public static final int[] STYLEABLE_59 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * Many values here also appear in STYLEABLE_59, but shifted: 16842960 is at position 1 there
     * and at position 2 here, because 16842754 comes first in this array. The 23 entries run in
     * ascending order, with the 13 smaller values before the 10 larger ones.
     */
    public static final int[] STYLEABLE_60 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968620, 2130968795, 2130969071, 2130969072, 2130969315, 2130969429, 2130969609 };
    public static final int[] STYLEABLE_61 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969333, 2130969508 };
    public static final int[] STYLEABLE_62 = new int[] { 16842964, 16842973, 16843039, 2130968940, 2130969037, 2130969082, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969102, 2130969105, 2130969289 };
    public static final int[] STYLEABLE_63 = new int[] { 16843126, 16843465, 2130969316 };
    public static final int[] STYLEABLE_64 = new int[] { 2130969497 };
    public static final int[] STYLEABLE_65 = new int[] { 2130969317, 2130969320 };
    public static final int[] STYLEABLE_66 = new int[] { 16842948, 16842987, 16842993, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969111, 2130969382, 2130969464, 2130969491 };
    public static final int[] STYLEABLE_67 = new int[] { 2130969079 };
    public static final int[] STYLEABLE_68 = new int[] { 2130968654 };
    public static final int[] STYLEABLE_69 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968744, 2130968791, 2130968849, 2130969036, 2130969073, 2130969110, 2130969343, 2130969344, 2130969417, 2130969418, 2130969509, 2130969514, 2130969650 };
    public static final int[] STYLEABLE_70 = new int[] { 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820 };
    public static final int[] STYLEABLE_71 = new int[] { 2130969462, 2130969463 };
    public static final int[] STYLEABLE_72 = new int[] { 16843039, 2130968608, 2130968621, 2130968637, 2130968940, 2130969255 };
    public static final int[] STYLEABLE_73 = new int[] { 16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362, 2130969331, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489 };
    public static final int[] STYLEABLE_74 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * This single value is the last entry of STYLEABLE_9 (position 1) and the first entry of
     * STYLEABLE_10 (position 0), another case of one number sitting at different positions.
     */
    public static final int[] STYLEABLE_75 = new int[] { 16843161 };
    public static final int[] STYLEABLE_76 = new int[] { 16843044, 16843045, 16843074, 2130969432, 2130969468, 2130969523, 2130969524, 2130969526, 2130969585, 2130969586, 2130969587, 2130969640, 2130969641, 2130969642 };
    public static final int[] STYLEABLE_77 = new int[] { 2130969646 };
    public static final int[] STYLEABLE_78 = new int[] { 16842754, 16842994, 16843087 };
    public static final int[] STYLEABLE_79 = new int[] { 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969550, 2130969551, 2130969552 };
    public static final int[] STYLEABLE_80 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130969023, 2130969032, 2130969553, 2130969580, 2130969644 };
    /**
     * 50 entries in ascending order: two smaller values, then 48 larger ones, so positions run
     * from 0 to 49. 2130969423 and 2130969426 sit at positions 43 and 44 here.
     */
    public static final int[] STYLEABLE_81 = new int[] { 16842906, 16843088, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130969039, 2130969040, 2130969041, 2130969042, 2130969046, 2130969047, 2130969048, 2130969049, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969423, 2130969426, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496 };
    public static final int[] STYLEABLE_82 = new int[] { 16842804, 2130968950, 2130968951 };
    public static final int[] STYLEABLE_83 = new int[] { 16842927, 16843072, 2130968690, 2130968752, 2130968753, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130969208, 2130969209, 2130969256, 2130969289, 2130969307, 2130969308, 2130969331, 2130969510, 2130969511, 2130969512, 2130969593, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602 };
    /**
     * 31 entries in ascending order: 28 smaller values at positions 0 to 27, then three larger
     * ones at 28 to 30. Any INDEX_ value above 30, such as the 34 in INDEX_1, is out of range for
     * it.
     */
    public static final int[] STYLEABLE_84 = new int[] { 16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434, 16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130969318, 2130969319, 2130969582 };
    public static final int[] STYLEABLE_85 = new int[] { 16842964, 2130968640, 2130968641 };
    public static final int[] STYLEABLE_86 = new int[] { 16842948 };
    /**
     * The last array has three ascending values. 16842994 sits at position 1 here and in
     * STYLEABLE_78, but at position 0 in STYLEABLE_7.
     */
    public static final int[] STYLEABLE_87 = new int[] { 16842960, 16842994, 16842995 };

}
