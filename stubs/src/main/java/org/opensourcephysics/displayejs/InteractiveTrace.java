// Stand-in for the OSP class org.opensourcephysics.displayejs.InteractiveTrace: a line through
// the points the model adds to it, and clears.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementTrail;

public class InteractiveTrace extends ElementTrail {
}
