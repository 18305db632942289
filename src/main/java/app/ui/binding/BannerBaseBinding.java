/*
 * Abstract base for a banner layout binding: forwards the binding component, root and
 * observed-field count to ViewDataBinding and keeps the title and subtitle text views as public
 * fields; the banner, bar and indicator arguments are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class BannerBaseBinding extends ViewDataBinding {

  public final WeFontTextView titleView;
  public final WeFontTextView subtitleView;

  public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConvenientBanner bannerView, RelativeLayout barView, TextView viewPointsIndicatorView, WeFontTextView titleView, WeFontTextView subtitleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleView = titleView;
    this.subtitleView = subtitleView;

  }
}
