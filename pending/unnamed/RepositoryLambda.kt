/*
 * Three suspend Repository variants: one dispatches null, and two call Delays.delayMillis with
 * 420.
 */
package unnamed

internal suspend fun Repository.runVariantZero () {

  dispatch(null)
}


internal suspend fun Repository.runVariantOne (){

  Delays.delayMillis( this, 420)

}


internal suspend fun Repository.runVariantTwo (){
  Delays.delayMillis( this,  420)
}
