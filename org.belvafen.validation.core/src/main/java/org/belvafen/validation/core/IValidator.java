package org.belvafen.validation.core;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

/**
 * Validates a model object, adding a diagnostic to the chain for each problem found.
 */
public interface IValidator
{
    /**
     * @param target the object to validate
     * @param diagnostics the chain the problems are added to
     * @param monitor the progress monitor
     * @return whether the validation ran
     */
    boolean validate(EObject target, DiagnosticChain diagnostics, IProgressMonitor monitor);
}
