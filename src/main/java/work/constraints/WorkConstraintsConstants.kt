/*
 * Holds one tag value, built once from a fixed string and shared by the constraints handler.
 */
package work.constraints

import v6.m_2

object WorkConstraintsConstants {
    val TAG: String = m_2.e("WorkConstraintsTracker")
}
