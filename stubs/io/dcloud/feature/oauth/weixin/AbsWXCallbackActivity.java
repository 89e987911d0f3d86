package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Stand-in for DCloud's class of the same name, which is not served here. */
public abstract class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
      finish();
    }
  }

  @Override
  public void onReq(BaseReq req) {
    finish();
  }

  @Override
  public void onResp(BaseResp resp) {
    Bundle extras = new Bundle();
    resp.toBundle(extras);
    setResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? RESULT_OK : RESULT_CANCELED,
        new Intent().putExtras(extras));
    finish();
  }
}
