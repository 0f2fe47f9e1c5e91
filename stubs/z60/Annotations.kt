// Stand-in: minified names of retrofit's request annotations (f_2 = GET, t_2 = Query), handed on to them.
package z60

typealias f_2 = retrofit2.http.GET
typealias t_2 = retrofit2.http.Query
