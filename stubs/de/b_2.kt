// Stand-in: minified name of accompanist's SystemUiController (systemuicontroller 0.28.0), handed on to it.
package de

typealias b_2 = com.google.accompanist.systemuicontroller.SystemUiController
