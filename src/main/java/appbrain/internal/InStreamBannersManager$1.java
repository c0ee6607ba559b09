/*
 * Insertion-ordered map that, after each put, drops its eldest entry when the owning manager's
 * banners collection holds more than 8 items.
 */
package appbrain.internal;

import java.util.LinkedHashMap;
import java.util.Map;

class InStreamBannersManager$1
  extends LinkedHashMap
{
  private static final long serialVersionUID = 1L;
  final InStreamBannersManager manager;

  InStreamBannersManager$1(InStreamBannersManager paramInStreamBannersManager)
  {
    super();
    manager = paramInStreamBannersManager;
  }

  @Override
  protected boolean removeEldestEntry(Map.Entry paramEntry)
  {
    return manager.banners.size() > 8;
  }
}
