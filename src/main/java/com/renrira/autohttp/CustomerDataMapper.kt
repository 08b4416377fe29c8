/*
 * Turns a customer response into its payload: any code other than 0 throws HttpResult.Exception,
 * and otherwise a null data is replaced by a reflectively built CustomerData.
 */
package com.renrira.autohttp

import com.selvevia.velvivia.data.CustomerData
import io.reactivex.rxjava3.functions.Function

class CustomerDataMapper : Function<HttpResult<CustomerData>, CustomerData> {

    override fun apply(t: HttpResult<CustomerData>): CustomerData {
        if (t.code != 0) throw HttpResult.Exception(t)
        else return t.data ?: CustomerData::class.java.newInstance()
    }

    companion object {
        /**
         * Built once, when getInstance first reaches it, and reused for every later call.
         */
        private object CompanyDataHolder {
            val INSTANCE = CustomerDataMapper()
        }

        fun getInstance(): CustomerDataMapper {
            return CompanyDataHolder.INSTANCE
        }
    }
}
