// Stand-in: minified name of the card-vault client (app.lordalin.LordaLin), as VgsCardRepository calls it.
package ap

typealias e_2 = app.lordalin.LordaLin
