package com.fensalix.wild.animal.photo.frames;

/**
 * The effects the strip shows, one per FilterEffect, in ordinal order.
 */
public class EffectData {
    public static FilterEffect[] effects = FilterEffect.values();
}
