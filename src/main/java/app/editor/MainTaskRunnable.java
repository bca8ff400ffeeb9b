/*
 * Runs one of several deferred jobs chosen by caseIndex. The jobs are recoloring the Sticker in
 * the sticker view's f0 field, changing its font, deleting a logo folder and refreshing the home
 * screen, or forwarding a value to a PendingUpdate receiver. Each constructor fixes caseIndex, an
 * int argument, a host and a payload, and run() casts host and payload to the types its branch
 * expects.
 */
package app.editor;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.fonts.model.Item;
import com.privevel.winsome.baby.home.HomeActivity;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;

import app.sticker2.Sticker;
import app.sticker2.TextSticker;
import dispatch.PendingUpdate;
import home.adapter.LogoAdapter;
import runtime.NullChecks;

public final class MainTaskRunnable implements Runnable {

  public final int caseIndex;
  public final int intArg;
  public final Object host;
  public final Object payload;

  /**
   * Always builds the color job, caseIndex 0, with a MainActivity host and a color string.
   */
  public MainTaskRunnable(int intArg, MainActivity host, String colorHex) {
      this.caseIndex = 0;
      this.intArg = intArg;
      this.host = host;
      this.payload = colorHex;
  }

  /**
   * General form: caseIndex 1 expects a MainActivity and an Item, 2 a LogoMaster and a
   * HomeActivity, and any other value a PendingUpdate host.
   */
  public MainTaskRunnable(Object host, Object payload, int intArg, int caseIndex) {
      this.caseIndex = caseIndex;
      this.host = host;
      this.payload = payload;
      this.intArg = intArg;
  }

  /**
   * Always builds caseIndex 3, which run() handles in its default branch.
   */
  public MainTaskRunnable(PendingUpdate host, int intArg, Object payload) {
      this.caseIndex = 3;
      this.host = host;
      this.intArg = intArg;
      this.payload = payload;
  }

  @Override
  public final void run() {
      int caseIndex = this.caseIndex;
      Object payload = this.payload;
      int intArg = this.intArg;
      Object host = this.host;
      switch (caseIndex) {
          case 0:
              MainActivity m = (MainActivity) host;
              String c = (String) payload;
              // An intArg of 0 applies the fixed color #000000 and ignores the payload string. Any
              // other intArg applies the payload color, with intArg as the first argument.
              if (intArg == 0) {
                  StickerView sv = m.getMainLayoutBinding().stickerView;
                  Sticker e = sv.f0;
                  if (e != null) {
                      e.setColor(intArg, "#000000");
                      sv.invalidate();
                  }
              } else {
                  StickerView sv = m.getMainLayoutBinding().stickerView;
                  Sticker m2 = sv.f0;
                  if (m2 != null) {
                      m2.setColor(intArg, c);
                      sv.invalidate();
                  }
              }
              // The view is invalidated again here, so it redraws even when f0 is null.
              m.getMainLayoutBinding().stickerView.invalidate();
              return;
          case 1:
              MainActivity m5 = (MainActivity) host;
              Item it = (Item) payload;
              StickerView fontStickerView = m5.getMainLayoutBinding().stickerView;
              String baseName = it.getFontName();
              // setFont receives the inverse of isInternal.
              boolean isExternal = !it.isInternal();
              String fontPath = it.getPath();
              Sticker current = fontStickerView.f0;
              // The font change applies only when f0 is a TextSticker; the sticker is resized to
              // its text before the redraw.
              if (current instanceof TextSticker) {
                  TextSticker s = (TextSticker) current;
                  s.setFont(intArg, baseName, isExternal, fontPath);
                  s.resizeToText();
                  fontStickerView.invalidate();
              }
              return;
          case 2:
              LogoMaster logoMaster = (LogoMaster) host;
              HomeActivity activity = (HomeActivity) payload;
              Context applicationContext = activity.getApplicationContext();
              NullChecks.checkNotNullExpression("getApplicationContext(...)", applicationContext);
              String sourceLocation = logoMaster.getLogoFolder(applicationContext);
              NullChecks.checkNotNullParameter("sourceLocation", sourceLocation);
              boolean result;
              try {
                  // A failed or throwing delete counts as false, which only suppresses the toast
                  // below; the home screen is still refreshed.
                  result = kotlin.io.FilesKt.deleteRecursively(new File(sourceLocation));
              } catch (Exception ex) {
                  ex.printStackTrace();
                  result = false;
              }
              // The empty-state view is updated only while the logos tab is selected: hidden when
              // the adapter has items, shown when it has none.
              if (activity.getBinding().bottomNavigation.getSelectedItemId() == R.id.nav_logos) {
                  View layoutNoTemplate = activity.getBinding().layoutNoTemplate;
                  NullChecks.checkNotNullExpression("layoutNoTemplate", layoutNoTemplate);
                  LogoAdapter homeLogoAdapter = activity.homeLogoAdapter;
                  if (homeLogoAdapter != null) {
                      layoutNoTemplate.setVisibility(homeLogoAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                  } else {
                      NullChecks.throwUninitialized("homeLogoAdapter");
                      throw null;
                  }
              }
              // The toast needs both a positive intArg and a successful delete, so intArg 0 makes
              // the deletion silent.
              if (intArg > 0 && result) {
                  Toast.makeText(activity, activity.getString(R.string.logo_deleted), Toast.LENGTH_SHORT).show();
              }
              return;
          default:
              ((PendingUpdate) host).receiver.deliver(intArg, payload);
              return;
      }
  }
}
