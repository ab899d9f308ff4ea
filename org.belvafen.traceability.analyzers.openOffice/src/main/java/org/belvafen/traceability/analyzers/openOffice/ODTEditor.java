/*
 * Opens a model document's source file in the operating system's external editor through the
 * Eclipse workbench. editElement first tries the stored filename as a local path. If nothing
 * exists there, it resolves the filename as a URL with FileLocator. It then finds the matching
 * workspace file by location and passes it to open, which checks for a system editor before
 * opening.
 */
package org.belvafen.traceability.analyzers.openOffice;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

import tte.exceptions.EditionException;

import ttm.Document;
import ttm.Element;

public class ODTEditor
{

	public static void editElement(Document document, Element element)
			throws EditionException
	{
		// Open the doc with local configuration
		String docFilename = document.getFilename();
		URL url = null;
		File sourceFile = new File(docFilename);

		// The URL route is used only when the name does not exist as a local path.
		if (!sourceFile.exists())
	    {
	      try
	      {
	        // FileLocator.resolve turns a platform URL into a locally usable URL. If that fails,
	        // the error is printed and the original path is kept, so the workspace lookup below is
	        // what reports the failure.
	        url = FileLocator.resolve(new URL(docFilename));
	        sourceFile = new File(url.getFile());
	      }
	      catch (MalformedURLException e1)
	      {
	        e1.printStackTrace();
	      }
	      catch (IOException e1)
	      {
	        e1.printStackTrace();
	      }
	    }
	    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
	    // The file is looked up by its location, so it must belong to a workspace project.
	    IFile[] files = root.findFilesForLocationURI(sourceFile.toURI());
	    if (files.length == 0)
	      throw new EditionException("Edition failed.\n" + sourceFile + " is not in the workspace.");
	    // When several workspace files share this location, the first one is opened.
	    open(PlatformUI.getWorkbench(), files[0]);
	}

	/**
	 * Opens the workspace file in the workbench's system external editor.
	 */
	static void open(IWorkbench workbench, IFile file) throws EditionException
	{
	    try
	    {
	      // A missing system editor is raised as PartInitException so that it reaches the same
	      // catch as a failed opening.
	      if (!workbench.getEditorRegistry().isSystemExternalEditorAvailable(file.getName()))
	        throw new PartInitException(file.getName());
	      IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), file,
	          "org.eclipse.ui.systemExternalEditor", OpenStrategy.activateOnOpen());
	    }
	    catch (PartInitException e)
	    {
	      throw new EditionException("Edition failed.\nNo system editor found.");
	    }
	}

}
