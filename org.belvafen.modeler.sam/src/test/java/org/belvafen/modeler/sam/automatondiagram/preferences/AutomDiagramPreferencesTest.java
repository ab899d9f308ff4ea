/*
 * Checks the defaults that AutomDiagramPreferenceInitializer writes and how each node preference
 * page restores them. startPlugin runs once. It starts SAMPlugin on proxies whose only answers are
 * the bundle and its symbolic name, puts the shared in-memory Preferences into the plug-in by
 * reflection, and then runs the initializer, so both tests read the defaults from that object. The
 * page test copies those defaults into a fresh PreferenceStore for each page and needs a display.
 */
package org.belvafen.modeler.sam.automatondiagram.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.belvafen.modeler.preferences.AbstractNodePreferencePage;
import org.belvafen.modeler.sam.SAMPlugin;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The SAM automaton diagram preferences: the defaults the initializer sets and the pages that edit
 * them. Outside OSGi there is no preference service: the plug-in is started on a bundle context
 * that only names its bundle, and its plug-in preferences are an in-memory Preferences object.
 */
class AutomDiagramPreferencesTest
{
  /**
   * These are the node pages; each element name, joined with each of the SUFFIXES, gives the three
   * keys that page edits.
   */
  static final List<Class<? extends AbstractNodePreferencePage>> PAGES = List.of(InitialStatePreferencePage.class,
      MacroStatePreferencePage.class, MultiPortPreferencePage.class, InControlPortPreferencePage.class,
      OutControlPortPreferencePage.class, InDataPortPreferencePage.class, OutDataPortPreferencePage.class,
      InMessagePortPreferencePage.class, OutMessagePortPreferencePage.class);

  static final String[] SUFFIXES = {" Default Background Color", " Default Foreground Color", " Default Font"};

  static Preferences preferences = new Preferences();

  @BeforeAll
  static void startPlugin() throws Exception
  {
    Bundle bundle = (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] {Bundle.class},
        (p, m, a) -> m.getName().equals("getSymbolicName") ? SAMPlugin.getId() : null);
    BundleContext context = (BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
        new Class<?>[] {BundleContext.class}, (p, m, a) -> m.getName().equals("getBundle") ? bundle : null);
    SAMPlugin plugin = new SAMPlugin();
    plugin.start(context);
    // Plugin keeps its preferences in this private field. Setting the field makes the test's
    // object the plug-in's preferences, so the OSGi preference service is not needed.
    Field field = Plugin.class.getDeclaredField("preferences");
    field.setAccessible(true);
    field.set(plugin, preferences);
    new AutomDiagramPreferenceInitializer().initializeDefaultPreferences();
  }

  @Test
  void everyKeyGetsADefaultInTheFormItsReaderTakes() throws Exception
  {
    Field[] keys = AutomDiagramPreferenceConstants.class.getFields();
    // The count ties the test to the constants class: adding or removing a key makes it fail.
    assertEquals(35, keys.length);
    for (Field field : keys)
    {
      String key = (String) field.get(null);
      // isDefault holds only while no user value is set, so the initializer must write defaults
      // and not values.
      assertTrue(preferences.isDefault(key) && !preferences.getDefaultString(key).isEmpty(), key);
      String value = preferences.getDefaultString(key);
      if (key.endsWith("Color"))
      {
        // asRGB returns the null fallback when the text is not an 'r,g,b' triple.
        assertNotNull(StringConverter.asRGB(value, null), key);
      }
      else if (key.endsWith("Font"))
      {
        assertEquals(10, new FontData(value).getHeight(), key);
      }
    }
    assertEquals("RectilinearRouter", preferences.getDefaultString(AutomDiagramPreferenceConstants.TRANSITION_EDGE_DEFAULT_ROUTER));
    assertTrue(preferences.getDefaultBoolean(AutomDiagramPreferenceConstants.TRANSITION_PRIORITY_EDGE_OBJECT_DEFAULT_VISIBILITY));
  }

  /**
   * Every node key holds a user value; each page shows and keeps it, and its Restore Defaults then
   * brings back its own three keys and leaves those of the other elements.
   */
  @Test
  void eachPageRestoresTheDefaultsOfItsOwnElementOnly() throws Exception
  {
    Assumptions.assumeTrue(System.getenv("DISPLAY") != null, "needs a display");
    Shell shell = new Shell(Display.getDefault());
    try
    {
      for (Class<? extends AbstractNodePreferencePage> pageClass : PAGES)
      {
        PreferenceStore store = new PreferenceStore();
        // The defaults are copied from the initializer's object, so Restore Defaults has the real
        // values to return to.
        for (String key : preferences.defaultPropertyNames())
        {
          store.setDefault(key, preferences.getDefaultString(key));
        }
        for (Class<?> other : PAGES)
        {
          // Every element gets user values, for example 'InitialState Default Background Color'
          // set to '1,2,3', so the check can tell which keys the page reset.
          store.setValue(element(other) + SUFFIXES[0], "1,2,3");
          store.setValue(element(other) + SUFFIXES[1], "4,5,6");
          store.setValue(element(other) + SUFFIXES[2], "1|Serif|14.0|1|GTK|1|");
        }
        AbstractNodePreferencePage page = pageClass.getDeclaredConstructor().newInstance();
        page.init(null);
        page.setPreferenceStore(store);
        page.createControl(shell);
        assertTrue(page.performOk());
        // The user value survives the first performOk, which shows that the page loaded it rather
        // than the default.
        assertEquals("1,2,3", store.getString(element(pageClass) + SUFFIXES[0]), "user value shown and kept");
        assertTrue(click(page.getControl(), "Defaults"));
        // PreferenceStore.setValue drops a value equal to its default, so storing the restored
        // defaults turns those keys back to default.
        assertTrue(page.performOk());
        for (Class<?> other : PAGES)
        {
          for (String suffix : SUFFIXES)
          {
            String key = element(other) + suffix;
            // A key must be default exactly when it belongs to the page under test.
            assertEquals(other == pageClass, store.isDefault(key), pageClass.getSimpleName() + ": " + key);
          }
        }
        page.dispose();
      }
    }
    finally
    {
      shell.dispose();
    }
  }

  /** Presses the button whose label holds the given text, as the user does. */
  private static boolean click(Control control, String label)
  {
    // Searches depth first and presses only the first matching button.
    if (control instanceof Button && ((Button) control).getText().contains(label))
    {
      control.notifyListeners(SWT.Selection, new Event());
      return true;
    }
    if (control instanceof Composite)
    {
      for (Control child : ((Composite) control).getChildren())
      {
        if (click(child, label))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Drops 'PreferencePage' from the class name, so InitialStatePreferencePage gives
   * 'InitialState'.
   */
  private static String element(Class<?> pageClass)
  {
    return pageClass.getSimpleName().replace("PreferencePage", "");
  }
}
