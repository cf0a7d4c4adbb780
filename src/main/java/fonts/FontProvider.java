/*
 * Finds an emoji font provider installed as a system app and builds a font-request config for it
 * from the provider's authority, package and signing certificates.
 */
package fonts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import emoji.FontResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** DefaultEmojiCompatConfig.create: the font-request config for the system's emoji font provider, or null. */
public final class FontProvider {
    public static FontResult findFontResult(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Providers come in the order the package manager reports them; the first system one
        // decides the result.
        for (ResolveInfo info : packageManager.queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            // Non-system providers are skipped.
            if (provider == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : packageManager.getPackageInfo(
                        provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    // All signatures form one certificate set, the single entry of the list passed
                    // to FontRequest.
                    certificates.add(signature.toByteArray());
                }
                return new FontResult(context, new FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", Collections.singletonList(certificates)));
            } catch (PackageManager.NameNotFoundException e) {
                // A package that vanished ends the search with null rather than trying the next
                // provider.
                return null;
            }
        }
        return null;
    }
}
