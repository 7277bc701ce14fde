package com.garnobex;

import android.graphics.Bitmap;

/**
 * Pixel filters behind EffectImageLoader.applyEffect. Each one reads the source pixels, transforms
 * a copy and returns a new ARGB_8888 bitmap of the same size. The source is left as it was.
 */
public final class EffectFilters {

	private EffectFilters() {
	}

	/** Maps a channel value in 0..1 to a new value in 0..1. */
	interface Curve {
		double at(double x);
	}

	private static final double[] GRAY = { .299, .587, .114, 0, 0, .299, .587, .114, 0, 0, .299,
			.587, .114, 0, 0 };
	private static final Curve S_CURVE = x -> x * x * (3 - 2 * x);

	static int[] px(Bitmap b) {
		int w = b.getWidth(), h = b.getHeight();
		int[] p = new int[w * h];
		b.getPixels(p, 0, w, 0, 0, w, h);
		return p;
	}

	static Bitmap out(Bitmap src, int[] p) {
		int w = src.getWidth(), h = src.getHeight();
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.setPixels(p, 0, w, 0, 0, w, h);
		return b;
	}

	static int clamp(double v) {
		return v <= 0 ? 0 : v >= 255 ? 255 : (int) (v + 0.5);
	}

	static double lum(int c) {
		return .299 * (c >> 16 & 255) + .587 * (c >> 8 & 255) + .114 * (c & 255);
	}

	/** Blends the RGB of a toward b by f. Keeps a's alpha. */
	static int mix(int a, int b, double f) {
		int o = a & 0xff000000;
		for (int s = 0; s <= 16; s += 8)
			o |= clamp((a >> s & 255) * (1 - f) + (b >> s & 255) * f) << s;
		return o;
	}

	/**
	 * Applies a row-major 4x5 colour matrix (ColorMatrix layout, offsets in 0..255) in place. With
	 * 15 values the alpha row is left out and alpha is kept.
	 */
	static int[] mat(int[] p, double... m) {
		int[] v = new int[4];
		for (int i = 0; i < p.length; i++) {
			int c = p[i];
			double a = c >>> 24, r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
			for (int k = 0; k < m.length / 5; k++)
				v[k] = clamp(m[k * 5] * r + m[k * 5 + 1] * g + m[k * 5 + 2] * b + m[k * 5 + 3] * a
						+ m[k * 5 + 4]);
			if (m.length < 20)
				v[3] = (int) a;
			p[i] = v[3] << 24 | v[0] << 16 | v[1] << 8 | v[2];
		}
		return p;
	}

	static double[] sat(double s) {
		double r = .299 * (1 - s), g = .587 * (1 - s), b = .114 * (1 - s);
		return new double[] { r + s, g, b, 0, 0, r, g + s, b, 0, 0, r, g, b + s, 0, 0 };
	}

	/** Contrast c around mid grey, plus a brightness offset. */
	static double[] con(double c, double bright) {
		double t = 128 * (1 - c) + bright;
		return new double[] { c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t };
	}

	/** Per-channel lookup tables built from the curves, applied in place. Alpha is kept. */
	static int[] lut(int[] p, Curve r, Curve g, Curve b) {
		Curve[] cs = { r, g, b };
		int[][] t = new int[3][256];
		for (int k = 0; k < 3; k++)
			for (int i = 0; i < 256; i++)
				t[k][i] = clamp(255 * cs[k].at(i / 255.0));
		for (int i = 0; i < p.length; i++) {
			int c = p[i];
			p[i] = c & 0xff000000 | t[0][c >> 16 & 255] << 16 | t[1][c >> 8 & 255] << 8
					| t[2][c & 255];
		}
		return p;
	}

	static int[] lut(int[] p, Curve all) {
		return lut(p, all, all, all);
	}

	/** Maps each pixel's luminance onto a gradient through the given colours, darkest first. */
	static int[] gmap(int[] p, int... stops) {
		int n = stops.length - 1;
		for (int i = 0; i < p.length; i++) {
			double l = lum(p[i]) / 255 * n;
			int s = Math.min((int) l, n - 1);
			p[i] = p[i] & 0xff000000 | mix(stops[s], stops[s + 1], l - s) & 0xffffff;
		}
		return p;
	}

	static int[] tint(int[] p, int color, double f) {
		for (int i = 0; i < p.length; i++)
			p[i] = mix(p[i], color, f);
		return p;
	}

	/** Darkens RGB toward the corners, by up to k at the farthest pixel. */
	static int[] vignette(Bitmap bm, int[] p, double k) {
		int w = bm.getWidth(), h = bm.getHeight();
		double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0, max = Math.max(cx * cx + cy * cy, 1);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++) {
				int i = y * w + x;
				double d = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
				p[i] = mix(p[i], 0, k * d);
			}
		return p;
	}

	/** 3x3 convolution of RGB with edge pixels repeated. Alpha is kept. */
	static int[] conv(Bitmap bm, int[] p, double... k) {
		int w = bm.getWidth(), h = bm.getHeight();
		int[] o = new int[p.length];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++) {
				double r = 0, g = 0, b = 0;
				for (int j = -1; j <= 1; j++)
					for (int i = -1; i <= 1; i++) {
						int xx = Math.min(Math.max(x + i, 0), w - 1);
						int yy = Math.min(Math.max(y + j, 0), h - 1);
						int c = p[yy * w + xx];
						double f = k[(j + 1) * 3 + i + 1];
						r += f * (c >> 16 & 255);
						g += f * (c >> 8 & 255);
						b += f * (c & 255);
					}
				o[y * w + x] = p[y * w + x] & 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
			}
		return o;
	}

	/** One pass of a box blur along rows or columns, averaging the in-bounds pixels. */
	static int[] box(Bitmap bm, int[] p, int rad, boolean rows) {
		int w = bm.getWidth(), h = bm.getHeight();
		int[] o = new int[p.length];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++) {
				int a = 0, r = 0, g = 0, b = 0, n = 0;
				for (int t = -rad; t <= rad; t++) {
					int xx = rows ? x + t : x, yy = rows ? y : y + t;
					if (xx < 0 || yy < 0 || xx >= w || yy >= h)
						continue;
					int c = p[yy * w + xx];
					a += c >>> 24;
					r += c >> 16 & 255;
					g += c >> 8 & 255;
					b += c & 255;
					n++;
				}
				o[y * w + x] = (a + n / 2) / n << 24 | (r + n / 2) / n << 16 | (g + n / 2) / n << 8
						| (b + n / 2) / n;
			}
		return o;
	}

	public static Bitmap sepia(Bitmap b) {
		return out(b, mat(px(b), .393, .769, .189, 0, 0, .349, .686, .168, 0, 0, .272, .534,
				.131, 0, 0));
	}

	/** level is a percentage: -100 gives grey, 0 leaves the colours as they are. */
	public static Bitmap saturate(Bitmap b, int level) {
		return out(b, mat(px(b), sat(1 + level / 100.0)));
	}

	/** level is a percentage added to the contrast around mid grey. */
	public static Bitmap contrast(Bitmap b, int level) {
		return out(b, mat(px(b), con(1 + level / 100.0, 0)));
	}

	public static Bitmap sharpen(Bitmap b) {
		return out(b, conv(b, px(b), 0, -1, 0, -1, 5, -1, 0, -1, 0));
	}

	/** Box blur over (2 * radius + 1) pixels, rows then columns. */
	public static Bitmap blur(Bitmap b, int radius) {
		return out(b, box(b, box(b, px(b), radius, true), radius, false));
	}

	/** value is the gamma times ten, so 15 brightens the mid tones with gamma 1.5. */
	public static Bitmap gamma(Bitmap b, int value) {
		double g = Math.max(value, 1) / 10.0;
		return out(b, lut(px(b), x -> Math.pow(x, 1 / g)));
	}

	public static Bitmap posterize(Bitmap b, int levels) {
		int n = Math.max(levels, 2) - 1;
		return out(b, lut(px(b), x -> Math.round(x * n) / (double) n));
	}

	public static Bitmap invert(Bitmap b) {
		return out(b, mat(px(b), -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255));
	}

	/** Lowers the opacity by percent. */
	public static Bitmap alpha(Bitmap b, int percent) {
		return out(b, mat(px(b), 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0,
				1 - percent / 100.0, 0));
	}

	public static Bitmap brighten(Bitmap b, int amount) {
		return shiftColors(b, amount, amount, amount);
	}

	public static Bitmap boostRed(Bitmap b) {
		return out(b, mat(px(b), 1.3, 0, 0, 0, 10, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0));
	}

	/** A mild all-round lift: more saturation, a little contrast and brightness. */
	public static Bitmap adjust(Bitmap b) {
		return out(b, mat(mat(px(b), sat(1.2)), con(1.1, 8)));
	}

	/** Adds the three offsets to red, green and blue. */
	public static Bitmap shiftColors(Bitmap b, int r, int g, int bl) {
		return out(b, mat(px(b), 1, 0, 0, 0, r, 0, 1, 0, 0, g, 0, 0, 1, 0, bl));
	}

	/** tenths is the exposure change in tenths of a stop. */
	public static Bitmap expose(Bitmap b, int tenths) {
		double f = Math.pow(2, tenths / 10.0);
		return out(b, lut(px(b), x -> x * f));
	}

	/** S-curve contrast, more saturation and a strong vignette. */
	public static Bitmap lomo(Bitmap b) {
		return out(b, vignette(b, mat(lut(px(b), S_CURVE), sat(1.3)), .7));
	}

	/** Warm, faded blacks, softer colour and a light vignette. */
	public static Bitmap earlyBird(Bitmap b) {
		return out(b, vignette(b, mat(lut(px(b), x -> .12 + .88 * x, x -> .08 + .84 * x,
				x -> .05 + .7 * x), sat(.8)), .3));
	}

	public static Bitmap earlyBird2(Bitmap b) {
		return out(b, vignette(b, tint(mat(px(b), sat(.6)), 0xffc080, .25), .45));
	}

	public static Bitmap anna1(Bitmap b) {
		return out(b, mat(px(b), 1.1, 0, 0, 0, 10, 0, .9, 0, 0, 0, 0, 0, 1.15, 0, 15));
	}

	public static Bitmap anna2(Bitmap b) {
		return out(b, lut(px(b), x -> Math.pow(x, .9), x -> .06 + .94 * Math.pow(x, .85),
				x -> .2 + .6 * x));
	}

	/** Brown-to-cream duotone. */
	public static Bitmap sepia2(Bitmap b) {
		return out(b, gmap(px(b), 0x2b1a0e, 0xfff0d0));
	}

	public static Bitmap bluegreen(Bitmap b) {
		return out(b, mat(px(b), .3, .3, .1, 0, 0, .1, .9, .2, 0, 10, .1, .2, 1, 0, 20));
	}

	public static Bitmap pop1(Bitmap b) {
		return out(b, mat(mat(px(b), sat(1.8)), con(1.2, 0)));
	}

	public static Bitmap pop2(Bitmap b) {
		return out(b, mat(mat(px(b), sat(1.5)), 1.1, 0, 0, 0, 10, 0, 1.05, 0, 0, 5, 0, 0, .9, 0, 0));
	}

	/** Luminance mapped from black through red to yellow. */
	public static Bitmap redScale(Bitmap b) {
		return out(b, gmap(px(b), 0x000000, 0xa01000, 0xffd060));
	}

	public static Bitmap gray(Bitmap b) {
		return out(b, mat(px(b), GRAY));
	}

	/** Warm orange cast with a vignette. */
	public static Bitmap toster(Bitmap b) {
		return out(b, vignette(b, mat(px(b), 1.2, .1, 0, 0, 20, .05, 1, 0, 0, 8, 0, 0, .8, 0, -10),
				.5));
	}

	/** Red and blue swapped. */
	public static Bitmap dxEffect1(Bitmap b) {
		return out(b, mat(px(b), 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0));
	}

	/** Channels rotated: green to red, blue to green, red to blue. */
	public static Bitmap dxEffect2(Bitmap b) {
		return out(b, mat(px(b), 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0));
	}

	/** Channels rotated the other way. */
	public static Bitmap dxEffect3(Bitmap b) {
		return out(b, mat(px(b), 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0));
	}

	/** Navy-to-gold duotone. */
	public static Bitmap dxEffect4(Bitmap b) {
		return out(b, gmap(px(b), 0x101840, 0xffd24a));
	}

	/** Purple-to-mint duotone. */
	public static Bitmap dxEffect5(Bitmap b) {
		return out(b, gmap(px(b), 0x301050, 0xb0ffd0));
	}

	/** Forest-to-pale-yellow duotone. */
	public static Bitmap dxEffect6(Bitmap b) {
		return out(b, gmap(px(b), 0x0f3020, 0xfff5b0));
	}

	/** Cyan tint. */
	public static Bitmap dxEffect7(Bitmap b) {
		return out(b, tint(px(b), 0x00c8ff, .3));
	}

	/** Magenta tint. */
	public static Bitmap dxEffect8(Bitmap b) {
		return out(b, tint(px(b), 0xff30c0, .3));
	}

	/** Orange tint. */
	public static Bitmap dxEffect9(Bitmap b) {
		return out(b, tint(px(b), 0xff8000, .35));
	}

	/** Cross-processed curves: contrasty red, lifted green, flat blue. */
	public static Bitmap dxEffect10(Bitmap b) {
		return out(b, lut(px(b), S_CURVE, x -> Math.pow(x, .85), x -> .15 + .7 * x));
	}

	/** Matte: lifted blacks and lowered whites. */
	public static Bitmap dxEffect11(Bitmap b) {
		return out(b, lut(px(b), x -> .12 + .76 * x));
	}

	/** High-contrast black and white. */
	public static Bitmap dxEffect12(Bitmap b) {
		return out(b, mat(mat(px(b), GRAY), con(1.6, 0)));
	}

	/** Green night-vision duotone with a vignette. */
	public static Bitmap dxEffect13(Bitmap b) {
		return out(b, vignette(b, gmap(px(b), 0x000800, 0x60ff60), .6));
	}

	/** False-colour infrared: red and green traded and mixed. */
	public static Bitmap dxEffect14(Bitmap b) {
		return out(b, mat(px(b), .2, 1, 0, 0, 0, .8, .2, 0, 0, 0, 0, 0, 1, 0, 0));
	}

	/** Cool balance. */
	public static Bitmap dxEffect15(Bitmap b) {
		return out(b, mat(px(b), .85, 0, 0, 0, 0, 0, 1, 0, 0, 5, 0, 0, 1.15, 0, 15));
	}

	/** Warm balance. */
	public static Bitmap dxEffect16(Bitmap b) {
		return out(b, mat(px(b), 1.15, 0, 0, 0, 15, 0, 1, 0, 0, 5, 0, 0, .85, 0, 0));
	}

	/** Vintage: washed-out colour, yellowed faded tones, vignette. */
	public static Bitmap dxEffect17(Bitmap b) {
		return out(b, vignette(b, lut(mat(px(b), sat(.5)), x -> .1 + .85 * x, x -> .08 + .8 * x,
				x -> .05 + .6 * x), .5));
	}

	/** Cyanotype duotone. */
	public static Bitmap dxEffect18(Bitmap b) {
		return out(b, gmap(px(b), 0x0a1e50, 0xdff3ff));
	}

	/** Solarize: channel values above half are inverted. */
	public static Bitmap dxEffect19(Bitmap b) {
		return out(b, lut(px(b), x -> x < .5 ? x : 1 - x));
	}

	/** Instant-film matrix: strong channel separation. */
	public static Bitmap dxEffect20(Bitmap b) {
		return out(b, mat(px(b), 1.438, -.062, -.062, 0, -7.65, -.122, 1.378, -.122, 0, -7.65,
				-.016, -.016, 1.483, 0, -7.65));
	}

	/** Warm slide-film matrix. */
	public static Bitmap dxEffect21(Bitmap b) {
		return out(b, mat(px(b), 1.128, -.397, -.04, 0, 63.7, -.164, 1.084, -.054, 0, 24.7,
				-.168, -.56, 1.601, 0, 35.6));
	}

	/** Two-strip cinema colour matrix. */
	public static Bitmap dxEffect22(Bitmap b) {
		return out(b, mat(px(b), 1.913, -.854, -.092, 0, 11.8, -.309, 1.768, -.44, 0, -70.4,
				-.232, -.751, 1.913, 0, 31));
	}

	/** Brownish old-print matrix. */
	public static Bitmap dxEffect23(Bitmap b) {
		return out(b, mat(px(b), .6, .346, -.271, 0, 47.4, -.038, .861, .151, 0, -37, .241,
				-.074, .45, 0, -7.6));
	}

	/** Muted, darkened old-camera matrix. */
	public static Bitmap dxEffect24(Bitmap b) {
		return out(b, mat(px(b), .628, .32, -.04, 0, 9.7, .026, .644, .033, 0, 7.5, .047, -.085,
				.524, 0, 5.2));
	}

	/** Red channel as black and white. */
	public static Bitmap dxEffect25(Bitmap b) {
		return out(b, mat(px(b), 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0));
	}

	/** Green channel as black and white. */
	public static Bitmap dxEffect26(Bitmap b) {
		return out(b, mat(px(b), 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0));
	}

	/** Blue channel as black and white. */
	public static Bitmap dxEffect27(Bitmap b) {
		return out(b, mat(px(b), 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0));
	}

	/** Thermal-camera gradient map. */
	public static Bitmap dxEffect28(Bitmap b) {
		return out(b, gmap(px(b), 0x000040, 0x9000a0, 0xff3000, 0xffff60));
	}

	/** Sunset gradient map: violet, orange, cream. */
	public static Bitmap dxEffect29(Bitmap b) {
		return out(b, gmap(px(b), 0x2a0a40, 0xff7030, 0xfff8e0));
	}

	/** Pop art: four levels per channel, then more saturation. */
	public static Bitmap dxEffect30(Bitmap b) {
		return out(b, mat(lut(px(b), x -> Math.round(x * 3) / 3.0), sat(1.4)));
	}

	/** Lemon: less blue, slightly brighter. */
	public static Bitmap dxEffect31(Bitmap b) {
		return out(b, mat(px(b), 1, 0, 0, 0, 10, 0, 1, 0, 0, 10, 0, 0, .7, 0, 0));
	}

	/** Rose: softer colour, pink cast. */
	public static Bitmap dxEffect32(Bitmap b) {
		return out(b, mat(mat(px(b), sat(.8)), 1, 0, 0, 0, 25, 0, 1, 0, 0, -5, 0, 0, 1, 0, 10));
	}

	/** Mint: less red, lifted green and blue. */
	public static Bitmap dxEffect33(Bitmap b) {
		return out(b, mat(px(b), .85, 0, 0, 0, 0, 0, 1.05, 0, 0, 20, 0, 0, 1, 0, 12));
	}

	/** Bleach bypass: low saturation, high contrast. */
	public static Bitmap dxEffect34(Bitmap b) {
		return out(b, mat(mat(px(b), sat(.45)), con(1.3, 0)));
	}

	/** Dreamy: brightened mid tones with a pink haze. */
	public static Bitmap dxEffect35(Bitmap b) {
		return out(b, tint(lut(px(b), Math::sqrt), 0xffc0e0, .15));
	}

	/** Lavender duotone. */
	public static Bitmap dxEffect36(Bitmap b) {
		return out(b, gmap(px(b), 0x2a1840, 0xf0e0ff));
	}

	/** Moonlight: blue-toned black and white. */
	public static Bitmap dxEffect37(Bitmap b) {
		return out(b, mat(px(b), .24, .47, .09, 0, 0, .27, .53, .1, 0, 5, .33, .65, .13, 0, 20));
	}

	/** Warm highlights with blue-lifted shadows. */
	public static Bitmap dxEffect38(Bitmap b) {
		return out(b, lut(px(b), x -> Math.pow(x, .8), x -> Math.pow(x, .95),
				x -> .1 + .8 * Math.pow(x, 1.4)));
	}

	/** Each channel averaged with its neighbour. */
	public static Bitmap dxEffect39(Bitmap b) {
		return out(b, mat(px(b), .5, .5, 0, 0, 0, 0, .5, .5, 0, 0, .5, 0, .5, 0, 0));
	}
}
