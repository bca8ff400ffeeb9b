/*
 * Runs a licence check when the activity is created. If app_preferences already records the check,
 * startLicenceCheck builds a RequestHandle and listens through a ResultListener. Otherwise it
 * derives an AES cipher pair from the package name and device id and loads a Policy from
 * preferences wrapped by those ciphers. It then reports success at once or queues a
 * LicenseValidator on a LicenseChecker, binding its service first if needed. onDestroy disposes
 * the request and, on the checker path, unbinds the service and stops the checker's looper.
 */
package com.privevel.winsome.baby.licence;

import licensing.LicenseChecker;
import licensing.LicenseValidator;
import licensing.Policy;
import licensing.CipherHolder;

import config.ConfigBuilder;

import app.bridge.WrapperDelegate;
import app.bridge.MultiRoleHolder;

import cache.LicenceCache;

import encoding.Base64;
import encoding.DecodingException;

import results.ResultListener;

import limits.DeviceLimiter;

import request.RequestHandle;

import handlers.MessageHandler;

import compat.CompatMessageHandler;

import androidx.appcompat.app.AppCompatActivity;

import androidx.emoji2.text.c_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import runtime.Intrinsics;

import com.privevel.winsome.baby.R;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.ui.FileUtilsKt;
import app.licensing.PreferenceObfuscator;

public final class LicenceActivity extends AppCompatActivity {
    public boolean licenceChecked;
    public WrapperDelegate licenceCallback;
    public LicenseChecker licenseChecker;
    public RequestHandle pendingRequest;
    public final ArrayList items;
    public final LicenceCache cache;

    public LicenceActivity() {
        super();
        this.items = new ArrayList<Object>();
        // The same cache instance is handed to ConfigBuilder in startLicenceCheck.
        this.cache = new LicenceCache(20);
    }

    public final void startLicenceCheck() {
        ConfigBuilder builder = new ConfigBuilder(this);
        builder.cache = this.cache;
        builder.provider = new c_2(16);
        RequestHandle request = builder.build();
        // Kept so onDestroy can dispose it.
        this.pendingRequest = request;
        request.setListener(new ResultListener(10, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MessageHandler handler;
        if (Build.VERSION.SDK_INT >= 31) {
            // Inside the outer API 31 test this is also true, so CompatMessageHandler is the
            // handler installed.
            if (Build.VERSION.SDK_INT >= 31) {
                handler = new CompatMessageHandler(this);
            } else {
                handler = new MessageHandler(this);
            }

            // The handler is installed before super.onCreate, and its condition is set only
            // afterwards.
            handler.install();
            super.onCreate(savedInstanceState);
            handler.setCondition(new LicenceCache(21));
        } else {
            super.onCreate(savedInstanceState);
        }

        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpression("getApplicationContext(...)", context);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("app_preferences", 0);
        this.licenceChecked = prefs.getBoolean("is_licence_checked", false);
        // When the flag is set, the checker path below is skipped and licenseChecker stays null,
        // which also skips the unbind in onDestroy.
        if (this.licenceChecked) {
            this.startLicenceCheck();
        } else {
            this.licenceCallback = new WrapperDelegate(7, this);
            byte[] salt = FileUtilsKt.rawBytes;
            String packageName = this.getPackageName();
            String androidId = Settings.Secure.getString(this.getContentResolver(), "android_id");
            CipherHolder cipherHolder = new CipherHolder();

            // key derived from the package name and the device id
            try {
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWITHSHAAND256BITAES-CBC-BC");
                // The password is the package name followed by the device id, stretched with 1024
                // iterations into a 256-bit key. The same package on the same device always yields
                // the same key, so values stored earlier can be read back.
                char[] keyChars = (packageName + androidId).toCharArray();
                PBEKeySpec spec = new PBEKeySpec(keyChars, salt, 1024, 256);
                byte[] secretBytes = keyFactory.generateSecret(spec).getEncoded();
                SecretKeySpec secretKey = new SecretKeySpec(secretBytes, "AES");
                cipherHolder.encrypter = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE and mode 2 is DECRYPT_MODE. Both ciphers use the
                // same key and the same fixed CipherHolder.iv.
                cipherHolder.encrypter.init(1, secretKey, new IvParameterSpec(CipherHolder.iv));
                Cipher decrypter = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipherHolder.decrypter = decrypter;
                cipherHolder.decrypter.init(2, secretKey, new IvParameterSpec(CipherHolder.iv));
            } catch (GeneralSecurityException exception) {
                // Any key or cipher setup failure ends onCreate with this RuntimeException.
                throw new RuntimeException("Invalid environment", exception);
            }

            Policy policy = new Policy();
            policy.lastResponseTime = 0L;
            SharedPreferences policyPrefs = this.getSharedPreferences("com.google.android.vending.licensing.ServerManagedPolicy", 0);
            MultiRoleHolder preferences = new MultiRoleHolder(policyPrefs, new PreferenceObfuscator(cipherHolder.encrypter, cipherHolder.decrypter));
            policy.preferences = preferences;
            // When nothing is stored, the defaults are lastResponse 291 and 0 for the four long
            // fields.
            policy.lastResponse = Integer.parseInt(preferences.getPreference("lastResponse", Integer.toString(291)));
            policy.validityTimestamp = Long.parseLong(preferences.getPreference("validityTimestamp", "0"));
            policy.retryUntil = Long.parseLong(preferences.getPreference("retryUntil", "0"));
            policy.maxRetries = Long.parseLong(preferences.getPreference("maxRetries", "0"));
            policy.retryCount = Long.parseLong(preferences.getPreference("retryCount", "0"));
            // The value read here is discarded.
            preferences.getPreference("licensingUrl", null);

            String appName = this.getString(R.string.app_name);
            LicenseChecker checker = new LicenseChecker(this, policy, appName);
            this.licenseChecker = checker;
            WrapperDelegate callback = this.licenceCallback;

            // onDestroy locks the same checker object, so queuing, binding and unbinding do not
            // interleave.
            synchronized (checker) {
                if (checker.policy.allowAccess()) {
                    // When the stored policy already allows access, no validator is created and no
                    // service call is made.
                    callback.markLicenceChecked();
                } else {
                    Policy checkerPolicy = checker.policy;
                    DeviceLimiter limiter = new DeviceLimiter(8);
                    // Each validator gets a fresh random nonce.
                    int nonce = LicenseChecker.RANDOM.nextInt();
                    String checkerPackage = checker.packageName;
                    String versionCode = checker.versionCode;
                    LicenseValidator validator = new LicenseValidator(checkerPolicy, limiter, callback, nonce, checkerPackage, versionCode);
                    // A null service means the checker is not bound yet. In that case it binds
                    // first, and the validator is only queued once the bind call succeeds.
                    if (checker.service == null) {
                        try {
                            Context checkerContext = checker.context;
                            String serviceAction = new String(Base64.decode("Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U="));
                            Intent intent = new Intent(serviceAction);
                            String servicePackage = new String(Base64.decode("Y29tLmFuZHJvaWQudmVuZGluZw=="));
                            intent.setPackage(servicePackage);
                            // Flag 1 is Context.BIND_AUTO_CREATE. The checker itself serves as the
                            // ServiceConnection.
                            if (checkerContext.bindService(intent, checker, 1)) {
                                checker.pendingChecks.offer(validator);
                            } else {
                                Log.e("LicenseChecker", "Could not bind to service.");
                                checker.handleBindFailure(validator);
                            }
                        } catch (SecurityException securityException) {
                            // A SecurityException from binding goes straight to
                            // completeLicenceCheck on the callback.
                            callback.completeLicenceCheck();
                        } catch (DecodingException decodingException) {
                            // If either decode fails, the error is only printed: no validator is
                            // queued and no callback is called.
                            decodingException.printStackTrace();
                        }
                    } else {
                        checker.pendingChecks.offer(validator);
                        // Already bound, so the queued validator is run right away.
                        checker.runChecks();
                    }
                }

            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.pendingRequest != null) {
            this.pendingRequest.dispose();
        }

        // Cleared even if it was already null, so a second dispose cannot happen.
        this.pendingRequest = null;
        // Runs only on the checker path, where the flag was false and a checker was built.
        if (!this.licenceChecked && this.licenseChecker != null) {
            LicenseChecker lsObject = this.licenseChecker;

            synchronized (lsObject) {
                if (lsObject.service != null) {
                    try {
                        Context checkerContext = lsObject.context;
                        checkerContext.unbindService(lsObject);
                    } catch (IllegalArgumentException e) {
                        // unbindService throws IllegalArgumentException when the connection is not
                        // registered, and that case is only logged.
                        Log.e("LicenseChecker", "Unable to unbind from licensing service (already unbound)");
                    }

                    lsObject.service = null;
                }

                // The checker's looper is stopped whether or not a service was bound.
                lsObject.handler.getLooper().quit();
            }
        }

    }
}
