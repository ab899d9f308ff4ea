/*
 * Gives the model redirector base class the sysml extension, the sysmlz scheme constant and a
 * model editor id that differs from the one the diagram redirector passes for the same extension.
 */
package org.belvafen.modeler.efs.sysml.internal.editor;

import org.belvafen.modeler.efs.editor.AbstractModelRedirector;
import org.belvafen.modeler.efs.sysml.internal.SysMlZFileSystem;

public class SysMLZModelRedirector extends AbstractModelRedirector
{
    @Override
    protected String getDomainFileExtension()
    {
        return "sysml";
    }

    @Override
    protected String getEditorId()
    {
        return "org.belvafen.sysml.editor.presentation.SysMLEditorID";
    }

    @Override
    protected String getFileSystemScheme()
    {
        return SysMlZFileSystem.SCHEME_SYSMLZ;
    }
}
