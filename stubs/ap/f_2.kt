// Stand-in: minified name of the card-vault client's response listener (a = the submit's response).
package ap

fun interface f_2 {
    fun a(response: ip.e_2?)
}
