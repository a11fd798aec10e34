/*
 * Stand-in for the EWT class oracle.ewt.lwAWT.lwText.LWTextArea: java.awt.TextArea already has
 * the setEditable and append that the library calls.
 */
package oracle.ewt.lwAWT.lwText;

import java.awt.TextArea;

public class LWTextArea extends TextArea
{
}
