// Stand-in for Fuel 1.x's android responseJson (absent from Fuel 2.3.1): hands on to fuel-json's responseJson.
package com.github.kittinunf.fuel.android.extension

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result
import com.github.kittinunf.fuel.json.responseJson as fuelResponseJson

fun Request.responseJson(handler: (Request, Response, Result<FuelJson, FuelError>) -> Unit) = fuelResponseJson(handler)
