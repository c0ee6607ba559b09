/*
 * ManagedView around an already loaded banner view; createView returns that same view every time,
 * and the lifecycle hooks do nothing.
 */
package ads;

import android.view.View;

final class ViewAdContent implements ManagedView
{
  final View view;
  final BannerListener parent;

  ViewAdContent(BannerListener b, View view)
  {
    this.parent = b;
    this.view = view;
  }

  @Override
  public final View createView()
  {
    return view;
  }

  @Override
  public final void resume(View view)
  {
  }

  @Override
  public final void pause(View view)
  {
  }

  @Override
  public final void destroy(View view)
  {
  }
}
