/*
 * Wraps the application instance in a one-field holder.
 */
package keyboard

import com.solsario.app.main.SolsarioApplication

class ContextHolder(val context: SolsarioApplication)
