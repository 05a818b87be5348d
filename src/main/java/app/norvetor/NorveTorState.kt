/*
 * Adds a list of untyped items to what ApiResultHelper carries.
 */
package app.norvetor

import app.quest2.ApiResultHelper

class NorveTorState : ApiResultHelper(){
    var items: List<Any> = listOf()
}
