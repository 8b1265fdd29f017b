// Desktop stand-in for the Android launcher's share sheet and ad network, neither of which runs here:
// share() only logs that sharing was asked for, and no ad is ever shown.
package com.quarimex.raunchybird.desktop;

import com.badlogic.gdx.Gdx;
import com.quarimex.raunchybird.utils.AndroidInterface;

public class DesktopAndroidInterface implements AndroidInterface {

    @Override
    public void share() {
        Gdx.app.log("RaunchyBird", "sharing was asked for");
    }

    @Override
    public void showInterstitialAd() {
    }
}
