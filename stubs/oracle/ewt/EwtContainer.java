/*
 * Stand-in for the EWT class oracle.ewt.EwtContainer: a lightweight java.awt.Container.
 */
package oracle.ewt;

import java.awt.Container;

public class EwtContainer extends Container
{
}
