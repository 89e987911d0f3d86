/*
 * Checks that a WeChat login reply sent to WXEntryActivity comes back as that activity's result. A
 * SendAuth response is packed into a bundle, and MMessageActV2.send starts the entry activity with
 * it. Robolectric then builds the activity from the captured intent, and the test reads its
 * finishing state, result code and result extras.
 */
package com.dordarix.nsm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.dordarix.nsm.BuildConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  @Test
  public void weChatLoginReplyComesBackAsResult() {
    Application app = RuntimeEnvironment.getApplication();
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "auth-code-1";
    MMessageActV2.Args args = new MMessageActV2.Args();
    // The package and class names must match a manifest entry, or the intent recorded below would
    // not resolve to an activity.
    args.targetPkgName = BuildConfig.APPLICATION_ID;
    args.targetClassName = BuildConfig.APPLICATION_ID + ".wxapi.WXEntryActivity";
    args.bundle = new Bundle();
    resp.toBundle(args.bundle);
    assertTrue(MMessageActV2.send(app, args));

    // Robolectric only records started activities, so the test takes the intent and creates the
    // activity from it itself.
    Intent intent = shadowOf(app).getNextStartedActivity();
    intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
    Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

    ShadowActivity shadow = shadowOf(activity);
    // RESULT_OK is expected because resp never set errCode, so it keeps its default.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals("auth-code-1", new SendAuth.Resp(shadow.getResultIntent().getExtras()).code);
  }
}
