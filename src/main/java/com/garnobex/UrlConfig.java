/*
 * Holds one string joining the four fields that Adnetwork_5.appBaseUrl joins, in reverse order.
 */
package com.garnobex;

import com.fensalix.wild.animal.photo.frames.ABCMNO;
import com.fensalix.wild.animal.photo.frames.AppConfig;
import com.fensalix.wild.animal.photo.frames.RemoteImageAdapter;

public class UrlConfig {

	public static String baseUrl = RemoteImageAdapter.tag + ABCMNO.namePart +
			AppConfig.fileTypePrefix + EffectConstants.part;
}
