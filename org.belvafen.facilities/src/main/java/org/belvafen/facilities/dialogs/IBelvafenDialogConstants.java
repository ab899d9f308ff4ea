package org.belvafen.facilities.dialogs;

/**
 * The interface that the dialogs of the modeler implement.
 */
public interface IBelvafenDialogConstants {
}
