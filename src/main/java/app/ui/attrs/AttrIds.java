/*
 * Holds thirty-four fixed int arrays of attribute ids, followed by a flat run of int constants
 * whose values are positions inside those arrays. No code runs here: a caller reads an array to
 * get a set of ids, then uses a constant such as styleableFifthIndex40 to pick one slot of
 * styleableFifth. The arrays and constants must stay in step, because each constant is correct
 * only while its attribute sits at that position in its own array. Within every array the ids
 * ascend numerically, and many ids recur across sets at different positions.
 */
package app.ui.attrs;

/**
 * Attribute id sets and, for each set, the index constants that point into it.
 * An index constant named after a set gives the position of one attribute in that set.
 */
public final class AttrIds {

	/**
	 * Eight ids, addressed by styleableFirstIndex0 through styleableFirstIndex7. The C-style form
	 * int name[] declares the same int[] type as the other arrays. Here 2130968982 sits at
	 * position 3, but it appears in five more sets at other positions.
	 */
	public static final int styleableFirst[] = {
		16842964,
		16843919,
		16844096,
		2130968982,
		2130969002,
		2130969230,
		2130969231,
		2130969484
	};

	/**
	 * Two consecutive ids; styleableSecondIndex0 and styleableSecondIndex1 address both slots.
	 */
	public static final int styleableSecond[] = {
		2130969228,
		2130969229
	};

	/**
	 * Twelve ids with valid positions 0 to 11. The shared id 2130968982 is at position 1 here
	 * (styleableThirdIndex1), not 3 as in styleableFirst, so a position is only meaningful with
	 * the array named in its constant.
	 */
	public static final int styleableThird[] = {
		2130968650,
		2130968982,
		2130969134,
		2130969137,
		2130969139,
		2130969140,
		2130969143,
		2130969155,
		2130969156,
		2130969157,
		2130969163,
		2130969294
	};

	/**
	 * Thirteen ids: 16843840 first, then ascending values from 2130968650. Tracing one constant:
	 * styleableFourthIndex11 = 11 selects 2130969441, and 2130969444 follows it in the last slot,
	 * position 12.
	 */
	public static final int styleableFourth[] = {
		16843840,
		2130968650,
		2130968661,
		2130968662,
		2130968663,
		2130968664,
		2130968665,
		2130968667,
		2130968668,
		2130968669,
		2130969087,
		2130969441,
		2130969444
	};

	/**
	 * Forty-two ids, so valid positions run from 0 to 41; any index of 42 or more makes an array
	 * read throw ArrayIndexOutOfBoundsException. The values 2130968725 to 2130968731 run without
	 * gaps at positions 14 to 20, and the pair 2130969441 and 2130969444 sits at positions 37 and
	 * 38.
	 */
	public static final int styleableFifth[] = {
		16842804,
		16842901,
		16842904,
		16842923,
		16843039,
		16843087,
		16843237,
		2130968714,
		2130968715,
		2130968718,
		2130968719,
		2130968721,
		2130968722,
		2130968723,
		2130968725,
		2130968726,
		2130968727,
		2130968728,
		2130968729,
		2130968730,
		2130968731,
		2130968736,
		2130968737,
		2130968738,
		2130968740,
		2130968762,
		2130968763,
		2130968764,
		2130968765,
		2130968766,
		2130968767,
		2130968768,
		2130968993,
		2130969098,
		2130969110,
		2130969114,
		2130969424,
		2130969441,
		2130969444,
		2130969450,
		2130969568,
		2130969572
	};

	/**
	 * Seven ids at positions 0 to 6. The ids 2130969438 and 2130969458 also appear in
	 * styleableSixteenth, but at positions 4 and 6 here against 1 and 2 there.
	 */
	public static final int[] styleableSixth = {
		2130968713,
		2130968732,
		2130968733,
		2130968734,
		2130969438,
		2130969457,
		2130969458
	};

	/**
	 * Two ids, addressed by styleableSeventhIndex0 and styleableSeventhIndex1.
	 */
	public static final int[] styleableSeventh = {
		2130968758,
		2130968761
	};

	/**
	 * Three ids. The middle one, 2130969279, is also the only entry of styleableTwentySixth, where
	 * its position is 0 instead of 1.
	 */
	public static final int[] styleableEighth = {
		2130968759,
		2130969279,
		2130969439
	};

	/**
	 * Two consecutive ids. The first, 2130968659, is also the single entry of styleableEleventh.
	 */
	public static final int[] styleableNinth = {
		2130968659,
		2130968660
	};

	/**
	 * Thirty-seven ids. The gap-free run 2130969018 to 2130969039 fills positions 6 to 27, so
	 * styleableTenthIndex28 = 28 lands on the next value, 2130969098. Position 36 holds the last
	 * id, 2130969637.
	 */
	public static final int[] styleableTenth = {
		16842766,
		2130968650,
		2130968651,
		2130968670,
		2130968982,
		2130968993,
		2130969018,
		2130969019,
		2130969020,
		2130969021,
		2130969022,
		2130969023,
		2130969024,
		2130969025,
		2130969026,
		2130969027,
		2130969028,
		2130969029,
		2130969030,
		2130969031,
		2130969032,
		2130969033,
		2130969034,
		2130969035,
		2130969036,
		2130969037,
		2130969038,
		2130969039,
		2130969098,
		2130969108,
		2130969289,
		2130969407,
		2130969424,
		2130969441,
		2130969444,
		2130969450,
		2130969637
	};

	/**
	 * One id, so 0 is its only valid position.
	 */
	public static final int[] styleableEleventh = {
		2130968659
	};

	/**
	 * Two ids, addressed by styleableTwelfthIndex0 and styleableTwelfthIndex1.
	 */
	public static final int[] styleableTwelfth = {
		2130969151,
		2130969234
	};

	/**
	 * Three ids at positions 0 to 2, matched by styleableThirteenthIndex0 through
	 * styleableThirteenthIndex2.
	 */
	public static final int[] styleableThirteenth = {
		16843017,
		16843264,
		2130969084
	};

	/**
	 * A single id, read through styleableFourteenthIndex0.
	 */
	public static final int[] styleableFourteenth = {
		16843296
	};

	/**
	 * Twenty-one ids. The four values 16843191 to 16843194 sit at positions 1 to 4 here but open
	 * styleableEighteenth at 0 to 3, so 16843194 is styleableFifteenthIndex4 yet
	 * styleableEighteenthIndex3. Position 20 holds the last id, 2130969487.
	 */
	public static final int[] styleableFifteenth = {
		16842964,
		16843191,
		16843192,
		16843193,
		16843194,
		16843237,
		2130968650,
		2130968651,
		2130968830,
		2130968982,
		2130969109,
		2130969111,
		2130969112,
		2130969113,
		2130969115,
		2130969116,
		2130969424,
		2130969441,
		2130969444,
		2130969486,
		2130969487
	};

	/**
	 * Three ids; the last two are shared with styleableSixth at other positions.
	 */
	public static final int[] styleableSixteenth = {
		2130968712,
		2130969438,
		2130969458
	};

	/**
	 * Ten ids. styleableSeventeenthIndex1 = 1 selects 2130968854, and styleableSeventeenthIndex9 =
	 * 9 selects the last, 2130969664.
	 */
	public static final int[] styleableSeventeenth = {
		16843277,
		2130968854,
		2130968855,
		2130968856,
		2130968857,
		2130969361,
		2130969413,
		2130969662,
		2130969663,
		2130969664
	};

	/**
	 * Ten ids at positions 0 to 9. The last, 2130969157, is also the final entry of
	 * styleableThird, at position 9 there too.
	 */
	public static final int[] styleableEighteenth = {
		16843191,
		16843192,
		16843193,
		16843194,
		2130969135,
		2130969144,
		2130969145,
		2130969152,
		2130969153,
		2130969157
	};

	/**
	 * Holds the same two ids, in the same order, as styleableTwentieth. The two are separate
	 * arrays, so editing one leaves the other unchanged.
	 */
	public static final int[] styleableNineteenth = {
		2130968700,
		2130969638
	};

	/**
	 * Matches styleableNineteenth entry for entry, so both sets' index constants hold equal
	 * values.
	 */
	public static final int[] styleableTwentieth = {
		2130968700,
		2130969638
	};

	/**
	 * Only the pair 2130969441 and 2130969444. That pair also sits side by side in
	 * styleableFourth, styleableFifth, styleableTenth, styleableFifteenth, styleableTwentyFifth
	 * and styleableThirtyThird.
	 */
	public static final int[] styleableTwentyFirst = {
		2130969441,
		2130969444
	};

	/**
	 * Three ids. Only the first slot differs from styleableTwentyThird; positions 1 and 2 hold the
	 * same values in both sets.
	 */
	public static final int[] styleableTwentySecond = {
		16843958,
		16844159,
		2130969233
	};

	/**
	 * Three ids. The first, 16842804, also opens styleableFifth and styleableThirtyFourth, so
	 * index 0 picks the same id in all three.
	 */
	public static final int[] styleableTwentyThird = {
		16842804,
		16844159,
		2130969233
	};

	/**
	 * A single id, read through styleableTwentyFourthIndex0.
	 */
	public static final int[] styleableTwentyFourth = {
		2130969357
	};

	/**
	 * Twenty-three ids. The run 2130969144 to 2130969150 sits at positions 11 to 17, and
	 * styleableTwentyFifthIndex20 = 20 selects 2130969294, just before the shared pair at 21 and
	 * 22.
	 */
	public static final int[] styleableTwentyFifth = {
		16842964,
		16842973,
		16843039,
		2130968982,
		2130969091,
		2130969134,
		2130969136,
		2130969138,
		2130969139,
		2130969140,
		2130969141,
		2130969144,
		2130969145,
		2130969146,
		2130969147,
		2130969148,
		2130969149,
		2130969150,
		2130969154,
		2130969157,
		2130969294,
		2130969441,
		2130969444
	};

	/**
	 * A single id, also found at position 1 of styleableEighth.
	 */
	public static final int[] styleableTwentySixth = {
		2130969279
	};

	/**
	 * A single id, read through styleableTwentySeventhIndex0.
	 */
	public static final int[] styleableTwentySeventh = {
		2130969131
	};

	/**
	 * A single id, read through styleableTwentyEighthIndex0.
	 */
	public static final int[] styleableTwentyEighth = {
		2130968666
	};

	/**
	 * Ten ids from 2130968825 to 2130968835 that skip 2130968830, which appears instead at
	 * position 8 of styleableFifteenth. From position 5 on, each id sits one slot lower than a
	 * gap-free count would put it.
	 */
	public static final int[] styleableTwentyNinth = {
		2130968825,
		2130968826,
		2130968827,
		2130968828,
		2130968829,
		2130968831,
		2130968832,
		2130968833,
		2130968834,
		2130968835
	};

	/**
	 * Eight ids, with 2130968982 at position 6 (styleableThirtiethIndex6) and 2130969285 last at
	 * position 7.
	 */
	public static final int[] styleableThirtieth = {
		16843039,
		2130968608,
		2130968625,
		2130968647,
		2130968650,
		2130968651,
		2130968982,
		2130969285
	};

	/**
	 * Sixteen ids: twelve below 2130968000 at positions 0 to 11, then four larger ones. Tracing
	 * two constants, styleableThirtyFirstIndex12 selects 2130969073 and
	 * styleableThirtyFirstIndex14 selects 2130969543.
	 */
	public static final int[] styleableThirtyFirst = {
		16842901,
		16842902,
		16842903,
		16842904,
		16842906,
		16842907,
		16843105,
		16843106,
		16843107,
		16843108,
		16843692,
		16844165,
		2130969073,
		2130969082,
		2130969543,
		2130969571
	};

	/**
	 * A single id, read through styleableThirtySecondIndex0.
	 */
	public static final int[] styleableThirtySecond = {
		2130969569
	};

	/**
	 * The largest set, with sixty-three ids at positions 0 to 62. Gap-free runs, such as
	 * 2130968676 to 2130968686 at positions 3 to 13, let a position be worked out by counting from
	 * the run's start: 2130968680 is at 3 + 4 = 7.
	 */
	public static final int[] styleableThirtyThird = {
		16842766,
		16842906,
		16843088,
		2130968676,
		2130968677,
		2130968678,
		2130968679,
		2130968680,
		2130968681,
		2130968682,
		2130968683,
		2130968684,
		2130968685,
		2130968686,
		2130968836,
		2130968837,
		2130968838,
		2130968839,
		2130968840,
		2130968841,
		2130968985,
		2130968986,
		2130968987,
		2130968988,
		2130968989,
		2130968990,
		2130968994,
		2130968995,
		2130968996,
		2130968997,
		2130968998,
		2130968999,
		2130969000,
		2130969003,
		2130969093,
		2130969094,
		2130969095,
		2130969096,
		2130969101,
		2130969102,
		2130969103,
		2130969104,
		2130969382,
		2130969383,
		2130969384,
		2130969385,
		2130969386,
		2130969395,
		2130969396,
		2130969397,
		2130969403,
		2130969404,
		2130969405,
		2130969441,
		2130969444,
		2130969472,
		2130969473,
		2130969474,
		2130969475,
		2130969476,
		2130969494,
		2130969495,
		2130969496
	};

	/**
	 * Three ids, declared with the same C-style brackets as styleableFirst.
	 */
	public static final int styleableThirtyFourth[] = {
		16842804,
		2130968991,
		2130968992
	};

	/**
	 * Each styleableXIndexN constant holds N, its position in array styleableX. The constants are
	 * interleaved across sets rather than grouped, so search by name, not by place. Being static
	 * final ints with literal values, they are compile-time constants that Java copies into
	 * calling code, so callers must be recompiled after a value changes.
	 */
	public static final int styleableFourthIndex0 = 0;
	/**
	 * Worked example: styleableFifth[40] is 2130969568, the second-to-last of its forty-two ids.
	 */
	public static final int styleableFifthIndex40 = 40;
	/**
	 * Selects 16843194 in styleableFifteenth, the last of the four-value run at positions 1 to 4.
	 */
	public static final int styleableFifteenthIndex4 = 4;
	public static final int styleableThirtiethIndex6 = 6;
	/**
	 * Selects 2130969003 in styleableThirtyThird, the slot right after 2130969000 at position 32.
	 */
	public static final int styleableThirtyThirdIndex33 = 33;
	public static final int styleableFourthIndex1 = 1;
	/**
	 * Position 41 is the last slot of styleableFifth, holding 2130969572; a value one higher would
	 * be out of range.
	 */
	public static final int styleableFifthIndex41 = 41;
	public static final int styleableFifteenthIndex5 = 5;
	/**
	 * Index 0 of styleableTwentyThird is 16842804, the id that set shares with styleableFifth and
	 * styleableThirtyFourth.
	 */
	public static final int styleableTwentyThirdIndex0 = 0;
	public static final int styleableThirtiethIndex7 = 7;
	public static final int styleableThirtyThirdIndex34 = 34;
	public static final int styleableFourthIndex2 = 2;
	public static final int styleableFifteenthIndex6 = 6;
	public static final int styleableTwentyThirdIndex1 = 1;
	public static final int styleableThirtyThirdIndex35 = 35;
	public static final int styleableFourthIndex3 = 3;
	/**
	 * Selects 2130968713 in styleableSixth.
	 */
	public static final int styleableSixthIndex0 = 0;
	public static final int styleableFifteenthIndex7 = 7;
	public static final int styleableTwentyThirdIndex2 = 2;
	/**
	 * Selects 16842901 in styleableThirtyFirst; that id is also at position 1 of styleableFifth.
	 */
	public static final int styleableThirtyFirstIndex0 = 0;
	public static final int styleableThirtyThirdIndex36 = 36;
	public static final int styleableFourthIndex4 = 4;
	public static final int styleableSixthIndex1 = 1;
	public static final int styleableFifteenthIndex8 = 8;
	public static final int styleableThirtyFirstIndex1 = 1;
	public static final int styleableThirtyThirdIndex37 = 37;
	public static final int styleableFourthIndex5 = 5;
	public static final int styleableSixthIndex2 = 2;
	public static final int styleableFifteenthIndex9 = 9;
	public static final int styleableTwentyFourthIndex0 = 0;
	public static final int styleableThirtyFirstIndex2 = 2;
	public static final int styleableThirtyThirdIndex38 = 38;
	public static final int styleableFourthIndex6 = 6;
	public static final int styleableSixthIndex3 = 3;
	public static final int styleableFifteenthIndex10 = 10;
	public static final int styleableThirtyFirstIndex3 = 3;
	public static final int styleableThirtyThirdIndex39 = 39;
	public static final int styleableFourthIndex7 = 7;
	public static final int styleableSixthIndex4 = 4;
	public static final int styleableFifteenthIndex11 = 11;
	public static final int styleableTwentyFifthIndex0 = 0;
	public static final int styleableThirtyFirstIndex4 = 4;
	public static final int styleableThirtyThirdIndex40 = 40;
	public static final int styleableFourthIndex8 = 8;
	public static final int styleableSixthIndex5 = 5;
	public static final int styleableFifteenthIndex12 = 12;
	public static final int styleableTwentyFifthIndex1 = 1;
	public static final int styleableThirtyFirstIndex5 = 5;
	public static final int styleableThirtyThirdIndex41 = 41;
	public static final int styleableFourthIndex9 = 9;
	public static final int styleableSixthIndex6 = 6;
	public static final int styleableFifteenthIndex13 = 13;
	public static final int styleableTwentyFifthIndex2 = 2;
	public static final int styleableThirtyFirstIndex6 = 6;
	public static final int styleableThirtyThirdIndex42 = 42;
	public static final int styleableFourthIndex10 = 10;
	public static final int styleableFifteenthIndex14 = 14;
	public static final int styleableTwentyFifthIndex3 = 3;
	public static final int styleableThirtyFirstIndex7 = 7;
	public static final int styleableThirtyThirdIndex43 = 43;
	public static final int styleableFourthIndex11 = 11;
	public static final int styleableSeventhIndex0 = 0;
	public static final int styleableFifteenthIndex15 = 15;
	public static final int styleableTwentyFifthIndex4 = 4;
	public static final int styleableThirtyFirstIndex8 = 8;
	public static final int styleableThirtyThirdIndex44 = 44;
	public static final int styleableSeventhIndex1 = 1;
	public static final int styleableFifteenthIndex16 = 16;
	public static final int styleableTwentyFifthIndex5 = 5;
	public static final int styleableThirtyFirstIndex9 = 9;
	public static final int styleableThirtyThirdIndex45 = 45;
	/**
	 * Selects 16842804 in styleableFifth, the same id found at index 0 of styleableTwentyThird.
	 */
	public static final int styleableFifthIndex0 = 0;
	public static final int styleableFifteenthIndex19 = 19;
	public static final int styleableTwentyFifthIndex6 = 6;
	public static final int styleableThirtyFirstIndex10 = 10;
	public static final int styleableThirtyThirdIndex46 = 46;
	public static final int styleableFifthIndex1 = 1;
	public static final int styleableEighthIndex0 = 0;
	public static final int styleableFifteenthIndex20 = 20;
	public static final int styleableTwentyFifthIndex7 = 7;
	/**
	 * Selects 2130969073, the first id of styleableThirtyFirst above 2130968000.
	 */
	public static final int styleableThirtyFirstIndex12 = 12;
	public static final int styleableThirtyThirdIndex47 = 47;
	public static final int styleableFifthIndex2 = 2;
	public static final int styleableEighthIndex1 = 1;
	public static final int styleableTwentyFifthIndex8 = 8;
	/**
	 * Selects 2130969543; position 15, holding 2130969571, follows it as the set's last slot.
	 */
	public static final int styleableThirtyFirstIndex14 = 14;
	public static final int styleableThirtyThirdIndex48 = 48;
	public static final int styleableFifthIndex3 = 3;
	public static final int styleableEighthIndex2 = 2;
	public static final int styleableSixteenthIndex0 = 0;
	public static final int styleableTwentyFifthIndex9 = 9;
	public static final int styleableThirtyThirdIndex49 = 49;
	public static final int styleableFifthIndex4 = 4;
	public static final int styleableSixteenthIndex1 = 1;
	public static final int styleableTwentyFifthIndex10 = 10;
	public static final int styleableThirtySecondIndex0 = 0;
	public static final int styleableThirtyThirdIndex50 = 50;
	public static final int styleableFifthIndex5 = 5;
	public static final int styleableNinthIndex0 = 0;
	public static final int styleableSixteenthIndex2 = 2;
	public static final int styleableTwentyFifthIndex11 = 11;
	public static final int styleableThirtyThirdIndex51 = 51;
	public static final int styleableFifthIndex6 = 6;
	public static final int styleableNinthIndex1 = 1;
	public static final int styleableTwentyFifthIndex12 = 12;
	/**
	 * Selects 16842766, an id that also opens styleableTenth.
	 */
	public static final int styleableThirtyThirdIndex0 = 0;
	public static final int styleableThirtyThirdIndex52 = 52;
	public static final int styleableFifthIndex7 = 7;
	/**
	 * Selects 2130968854, the second id of styleableSeventeenth.
	 */
	public static final int styleableSeventeenthIndex1 = 1;
	public static final int styleableTwentyFifthIndex13 = 13;
	public static final int styleableThirtyThirdIndex1 = 1;
	public static final int styleableThirtyThirdIndex55 = 55;
	public static final int styleableFifthIndex8 = 8;
	public static final int styleableTenthIndex0 = 0;
	public static final int styleableSeventeenthIndex2 = 2;
	public static final int styleableTwentyFifthIndex14 = 14;
	public static final int styleableThirtyThirdIndex2 = 2;
	public static final int styleableThirtyThirdIndex56 = 56;
	public static final int styleableFifthIndex9 = 9;
	public static final int styleableTenthIndex1 = 1;
	public static final int styleableSeventeenthIndex3 = 3;
	public static final int styleableTwentyFifthIndex15 = 15;
	public static final int styleableThirtyThirdIndex3 = 3;
	public static final int styleableThirtyThirdIndex57 = 57;
	public static final int styleableFifthIndex10 = 10;
	public static final int styleableTenthIndex2 = 2;
	public static final int styleableSeventeenthIndex4 = 4;
	public static final int styleableTwentyFifthIndex16 = 16;
	public static final int styleableThirtyThirdIndex4 = 4;
	public static final int styleableThirtyThirdIndex58 = 58;
	public static final int styleableFifthIndex11 = 11;
	public static final int styleableTenthIndex3 = 3;
	public static final int styleableSeventeenthIndex6 = 6;
	public static final int styleableTwentyFifthIndex17 = 17;
	public static final int styleableThirtyThirdIndex5 = 5;
	public static final int styleableThirtyThirdIndex59 = 59;
	public static final int styleableFifthIndex12 = 12;
	public static final int styleableTenthIndex4 = 4;
	public static final int styleableSeventeenthIndex7 = 7;
	public static final int styleableTwentyFifthIndex18 = 18;
	public static final int styleableThirtyThirdIndex6 = 6;
	public static final int styleableThirtyThirdIndex60 = 60;
	public static final int styleableFifthIndex13 = 13;
	public static final int styleableTenthIndex5 = 5;
	public static final int styleableSeventeenthIndex8 = 8;
	public static final int styleableTwentyFifthIndex19 = 19;
	public static final int styleableThirtyThirdIndex7 = 7;
	/**
	 * Selects 2130969495, the second-to-last id of styleableThirtyThird.
	 */
	public static final int styleableThirtyThirdIndex61 = 61;
	/**
	 * Selects 16842964, an id that also opens styleableFifteenth and styleableTwentyFifth.
	 */
	public static final int styleableFirstIndex0 = 0;
	public static final int styleableFifthIndex14 = 14;
	public static final int styleableTenthIndex6 = 6;
	public static final int styleableSeventeenthIndex9 = 9;
	public static final int styleableTwentyFifthIndex20 = 20;
	public static final int styleableThirtyThirdIndex8 = 8;
	/**
	 * The last slot of styleableThirtyThird, holding 2130969496; 62 is the highest valid index for
	 * its sixty-three entries.
	 */
	public static final int styleableThirtyThirdIndex62 = 62;
	public static final int styleableFirstIndex1 = 1;
	public static final int styleableFifthIndex15 = 15;
	public static final int styleableTenthIndex7 = 7;
	public static final int styleableThirtyThirdIndex9 = 9;
	public static final int styleableFirstIndex2 = 2;
	public static final int styleableFifthIndex16 = 16;
	/**
	 * Selects 2130969098, the first id after the gap-free run that ends at position 27.
	 */
	public static final int styleableTenthIndex28 = 28;
	public static final int styleableEighteenthIndex0 = 0;
	public static final int styleableTwentySixthIndex0 = 0;
	public static final int styleableThirtyThirdIndex10 = 10;
	/**
	 * Selects 16842804 in styleableThirtyFourth.
	 */
	public static final int styleableThirtyFourthIndex0 = 0;
	public static final int styleableFirstIndex3 = 3;
	public static final int styleableFifthIndex17 = 17;
	public static final int styleableTenthIndex29 = 29;
	public static final int styleableEighteenthIndex1 = 1;
	public static final int styleableThirtyThirdIndex11 = 11;
	public static final int styleableThirtyFourthIndex1 = 1;
	public static final int styleableFirstIndex4 = 4;
	public static final int styleableFifthIndex18 = 18;
	public static final int styleableTenthIndex30 = 30;
	public static final int styleableEighteenthIndex2 = 2;
	public static final int styleableTwentySeventhIndex0 = 0;
	public static final int styleableThirtyThirdIndex12 = 12;
	public static final int styleableThirtyFourthIndex2 = 2;
	public static final int styleableFirstIndex5 = 5;
	public static final int styleableFifthIndex19 = 19;
	public static final int styleableTenthIndex31 = 31;
	public static final int styleableEighteenthIndex3 = 3;
	public static final int styleableThirtyThirdIndex13 = 13;
	public static final int styleableFirstIndex6 = 6;
	public static final int styleableFifthIndex20 = 20;
	public static final int styleableTenthIndex32 = 32;
	public static final int styleableEighteenthIndex4 = 4;
	public static final int styleableTwentyEighthIndex0 = 0;
	public static final int styleableThirtyThirdIndex14 = 14;
	public static final int styleableFirstIndex7 = 7;
	public static final int styleableFifthIndex21 = 21;
	/**
	 * Selects 2130969450 in styleableTenth, right after the shared pair at 33 and 34.
	 */
	public static final int styleableTenthIndex35 = 35;
	public static final int styleableEighteenthIndex5 = 5;
	public static final int styleableThirtyThirdIndex15 = 15;
	public static final int styleableFifthIndex22 = 22;
	/**
	 * The last slot of styleableTenth, holding 2130969637.
	 */
	public static final int styleableTenthIndex36 = 36;
	public static final int styleableEighteenthIndex6 = 6;
	public static final int styleableTwentyNinthIndex0 = 0;
	public static final int styleableThirtyThirdIndex16 = 16;
	public static final int styleableSecondIndex0 = 0;
	public static final int styleableFifthIndex23 = 23;
	public static final int styleableEighteenthIndex7 = 7;
	public static final int styleableTwentyNinthIndex1 = 1;
	public static final int styleableThirtyThirdIndex17 = 17;
	public static final int styleableSecondIndex1 = 1;
	public static final int styleableFifthIndex24 = 24;
	public static final int styleableEleventhIndex0 = 0;
	public static final int styleableEighteenthIndex8 = 8;
	public static final int styleableTwentyNinthIndex2 = 2;
	public static final int styleableThirtyThirdIndex18 = 18;
	public static final int styleableFifthIndex25 = 25;
	public static final int styleableEighteenthIndex9 = 9;
	public static final int styleableTwentyNinthIndex3 = 3;
	public static final int styleableThirtyThirdIndex19 = 19;
	public static final int styleableThirdIndex0 = 0;
	public static final int styleableFifthIndex26 = 26;
	public static final int styleableTwelfthIndex0 = 0;
	public static final int styleableTwentyNinthIndex4 = 4;
	public static final int styleableThirtyThirdIndex20 = 20;
	public static final int styleableThirdIndex1 = 1;
	public static final int styleableFifthIndex27 = 27;
	public static final int styleableTwelfthIndex1 = 1;
	/**
	 * Equal in value to styleableTwentiethIndex0, since both sets hold the same ids in the same
	 * order.
	 */
	public static final int styleableNineteenthIndex0 = 0;
	public static final int styleableTwentyNinthIndex5 = 5;
	public static final int styleableThirtyThirdIndex21 = 21;
	public static final int styleableThirdIndex2 = 2;
	public static final int styleableFifthIndex28 = 28;
	public static final int styleableNineteenthIndex1 = 1;
	public static final int styleableTwentyNinthIndex6 = 6;
	public static final int styleableThirtyThirdIndex22 = 22;
	public static final int styleableThirdIndex3 = 3;
	public static final int styleableFifthIndex29 = 29;
	public static final int styleableThirteenthIndex0 = 0;
	public static final int styleableTwentyNinthIndex7 = 7;
	public static final int styleableThirtyThirdIndex23 = 23;
	public static final int styleableThirdIndex4 = 4;
	public static final int styleableFifthIndex30 = 30;
	public static final int styleableThirteenthIndex1 = 1;
	public static final int styleableTwentiethIndex0 = 0;
	public static final int styleableTwentyNinthIndex8 = 8;
	public static final int styleableThirtyThirdIndex24 = 24;
	public static final int styleableThirdIndex5 = 5;
	public static final int styleableFifthIndex31 = 31;
	public static final int styleableThirteenthIndex2 = 2;
	public static final int styleableTwentiethIndex1 = 1;
	public static final int styleableTwentyNinthIndex9 = 9;
	public static final int styleableThirtyThirdIndex25 = 25;
	public static final int styleableThirdIndex6 = 6;
	public static final int styleableFifthIndex32 = 32;
	public static final int styleableThirtyThirdIndex26 = 26;
	public static final int styleableThirdIndex7 = 7;
	public static final int styleableFifthIndex33 = 33;
	public static final int styleableFourteenthIndex0 = 0;
	/**
	 * Selects 2130969441, the first of the only two ids in styleableTwentyFirst.
	 */
	public static final int styleableTwentyFirstIndex0 = 0;
	public static final int styleableThirtiethIndex0 = 0;
	public static final int styleableThirtyThirdIndex27 = 27;
	public static final int styleableThirdIndex8 = 8;
	public static final int styleableFifthIndex34 = 34;
	public static final int styleableTwentyFirstIndex1 = 1;
	public static final int styleableThirtiethIndex1 = 1;
	public static final int styleableThirtyThirdIndex28 = 28;
	public static final int styleableThirdIndex9 = 9;
	public static final int styleableFifthIndex35 = 35;
	/**
	 * Selects 16842964, the smallest id in styleableFifteenth.
	 */
	public static final int styleableFifteenthIndex0 = 0;
	public static final int styleableThirtiethIndex2 = 2;
	public static final int styleableThirtyThirdIndex29 = 29;
	public static final int styleableThirdIndex10 = 10;
	public static final int styleableFifthIndex36 = 36;
	public static final int styleableFifteenthIndex1 = 1;
	public static final int styleableTwentySecondIndex0 = 0;
	public static final int styleableThirtiethIndex3 = 3;
	public static final int styleableThirtyThirdIndex30 = 30;
	public static final int styleableThirdIndex11 = 11;
	public static final int styleableFifthIndex37 = 37;
	public static final int styleableFifteenthIndex2 = 2;
	public static final int styleableTwentySecondIndex1 = 1;
	public static final int styleableThirtiethIndex4 = 4;
	public static final int styleableThirtyThirdIndex31 = 31;
	public static final int styleableFifthIndex39 = 39;
	public static final int styleableFifteenthIndex3 = 3;
	public static final int styleableTwentySecondIndex2 = 2;
	public static final int styleableThirtiethIndex5 = 5;
	/**
	 * Selects 2130969000 in styleableThirtyThird, the id just before 2130969003 at position 33.
	 */
	public static final int styleableThirtyThirdIndex32 = 32;
}
