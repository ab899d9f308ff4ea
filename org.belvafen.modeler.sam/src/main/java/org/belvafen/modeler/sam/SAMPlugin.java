package org.belvafen.modeler.sam;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the SAM modeler plug-in: it holds the plug-in's preferences.
 */
public class SAMPlugin extends AbstractUIPlugin
{
  /**
   * The symbolic name of this bundle, under which its preferences are kept
   */
  private static final String PLUGIN_ID = "org.belvafen.modeler.sam"; //$NON-NLS-1$

  private static SAMPlugin plugin;

  /**
   * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
   */
  @Override
  public void start(BundleContext context) throws Exception
  {
    super.start(context);
    plugin = this;
  }

  /**
   * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception
  {
    plugin = null;
    super.stop(context);
  }

  /**
   * @return the shared instance
   */
  public static SAMPlugin getDefault()
  {
    return plugin;
  }

  /**
   * @return the plug-in's identifier (its bundle's symbolic name)
   */
  public static String getId()
  {
    return PLUGIN_ID;
  }

  /**
   * @param path the path of an image file in this plug-in
   * @return the descriptor of the image
   */
  public static ImageDescriptor getImageDescriptor(String path)
  {
    return imageDescriptorFromPlugin(PLUGIN_ID, path);
  }
}
