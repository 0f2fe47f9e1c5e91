// Stand-in: Apollo's JsonWriter/JsonReader under the h9 names the adapters import (the same as h9.e_2 and h9.d_2).
package h9

typealias JsonWriter = e_2
typealias JsonReader = d_2
