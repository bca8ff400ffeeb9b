/*
 * Immutable holder for one parsed configuration: a ConfigSection, an extras object, a timestamp, a
 * minimum and maximum scale and a retry count, all set once in the constructor.
 */
package remote.config;

import app.settings.ConfigSection;

import com.google.android.gms.internal.ads.C1_2;

public final class ConfigRecord {
   public final int retryCount;
   public final ConfigSection config;
   public final C1_2 extras;
   public final double minScale;
   public final double maxScale;
   public final long timestamp;

   public ConfigRecord(long timestamp, ConfigSection config, C1_2 extras, double minScale, double maxScale, int retryCount) {
      this.timestamp = timestamp;
      this.config = config;
      this.extras = extras;
      this.minScale = minScale;
      this.maxScale = maxScale;
      this.retryCount = retryCount;
   }
}
