// Stand-in: the card-vault SDK's (not served) check of a field state before it is stored.
package qualefen

import app.state2.FieldState

interface FieldValidator : sources.Source<FieldState>
