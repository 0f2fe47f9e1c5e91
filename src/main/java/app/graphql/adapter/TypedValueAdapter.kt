/*
 * Reads StatisticsQuery.Value by type: p first collects __typename, then tests it against "Money"
 * and "Measurement" through d9.m_2.h and reads each matching fragment with its own fragment
 * adapter. o writes __typename followed by whichever fragments are non-null. The returned value
 * always carries __typename, with zero, one or both fragments set.
 */
package app.graphql.adapter

import app.graphql3.StatisticsQuery
import app.graphql4.MeasurementFragment
import app.graphql4.MeasurementFragmentAdapter
import app.graphql4.MoneyAdapter
import app.graphql4.MoneyFragment

object TypedValueAdapter : d9.a_2<StatisticsQuery.Value> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): StatisticsQuery.Value {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> __typename = d9.c_2.a.p(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // __typename is needed to choose fragments, so its absence raises IllegalStateException
        // rather than leaving a null value.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }

        var _moneyFragment: MoneyFragment? = null
        // The two tests are separate ifs, not else-if, so a type that passes both gets both
        // fragments read from the same reader.
        if (d9.m_2.h(
                d9.m_2.m("Money"),
                customScalarAdapters.b.a(),
                __typename,
                customScalarAdapters.b,
            )
        ) {
            // reader.d0() runs right before each fromJson call; when both tests pass, it runs
            // twice, once per fragment.
            reader.d0()
            _moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)
        }

        var _measurementFragment: MeasurementFragment? = null
        if (d9.m_2.h(
                d9.m_2.m("Measurement"),
                customScalarAdapters.b.a(),
                __typename,
                customScalarAdapters.b,
            )
        ) {
            reader.d0()
            _measurementFragment = MeasurementFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return StatisticsQuery.Value(
            __typename = __typename,
            moneyFragment = _moneyFragment,
            measurementFragment = _measurementFragment,
        )
    }

    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: StatisticsQuery.Value) {
        writer.j0("__typename")
        d9.c_2.a.o(writer, customScalarAdapters, value.__typename)

        // Fragments are written into the same object right after __typename, with no writer.j0
        // name before them.
        value.moneyFragment?.also {
            MoneyAdapter.toJson(writer, customScalarAdapters, it)
        }
        value.measurementFragment?.also {
            MeasurementFragmentAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
