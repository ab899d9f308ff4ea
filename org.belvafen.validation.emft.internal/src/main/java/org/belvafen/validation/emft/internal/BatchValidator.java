package org.belvafen.validation.emft.internal;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.model.EvaluationMode;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IBatchValidator;
import org.eclipse.emf.validation.service.ModelValidationService;
import org.belvafen.validation.core.IValidator;

/**
 * This class validates an object with the BATCH mode from EMFT
 * 
 */
public class BatchValidator implements IValidator
{
    public static final String DIAGNOSTIC_SOURCE = "org.belvafen.validation.emft.BatchValidator";

    /**
     * {@inheritDoc}
     */
    public boolean validate(EObject target, DiagnosticChain diagnostics, IProgressMonitor monitor)
    {
        IBatchValidator validator = (IBatchValidator)ModelValidationService.getInstance().newValidator(
            EvaluationMode.BATCH);
        // Includes live-mode constraints too, so one batch run also checks the constraints that
        // would otherwise be evaluated only on model changes.
        validator.setIncludeLiveConstraints(true);
        IStatus validationStatus = validator.validate(target);

        fillDiagnostic(validationStatus, diagnostics);

        // Always true, even when errors were found; callers see the outcome only through the
        // diagnostics chain.
        return true;
    }

    /**
     * Fill the diagnostic with the status
     * 
     * @param validationStatus the status to use
     * @param diagnostics the diagnostic to fill
     */
    private void fillDiagnostic(IStatus validationStatus, DiagnosticChain diagnostics)
    {
        // no problem !
        if (validationStatus.isOK())
        {
            return;
        }

        if (validationStatus.isMultiStatus())
        {
            // Only direct children are read, and any child that is not an IConstraintStatus, such
            // as a nested multi-status, is dropped.
            IStatus[] status = validationStatus.getChildren();
            for (int i = 0; i < status.length; i++)
            {
                if (status[i] instanceof IConstraintStatus)
                {
                    // The cast selects the static overload, not this method.
                    fillDiagnostic((IConstraintStatus)status[i], diagnostics);
                }
            }
        }
        else
        {
            if (validationStatus instanceof IConstraintStatus)
            {
                fillDiagnostic((IConstraintStatus)validationStatus, diagnostics);
            }
        }
    }

    /**
     * Add a new diagnostic in the diagnostic object passed in parameter. If the status or the
     * diagnostic is null, this operation does nothing.
     * 
     * @param status the status to add
     * @param diagnostics the diagnostic to use
     */
    private static void fillDiagnostic(IConstraintStatus status, DiagnosticChain diagnostics)
    {
        if (diagnostics == null || status == null)
        {
            return;
        }

        // only warnings, errors and cancellations are understood
        if (!status.matches(IStatus.WARNING | IStatus.ERROR | IStatus.CANCEL))
        {
            return;
        }

        int severity = Diagnostic.WARNING;
        // INFO and OK never reach here, so the default keeps WARNING; a cancelled constraint is
        // reported as an error.
        switch (status.getSeverity())
        {
            case IStatus.WARNING:
                severity = Diagnostic.WARNING;
                break;
            case IStatus.ERROR:
            case IStatus.CANCEL:
                severity = Diagnostic.ERROR;
                break;
            default:
                break;
        }

        // Code is always 1; the data array carries the failing target so consumers can locate the
        // object.
        Diagnostic diagnostic = new BasicDiagnostic(severity, DIAGNOSTIC_SOURCE, 1,
                status.getMessage(), new Object[]{status.getTarget()});
        diagnostics.add(diagnostic);
    }
}
