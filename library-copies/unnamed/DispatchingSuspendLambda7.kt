// Library copy of Paging RemoteMediatorAccessorImpl.initialize's launch block (DispatchingSuspendLambda7 kind 17; no caller passes 17), out of the build: the build uses the library itself.
package unnamed

        17 -> {
            val pager = target as RemoteMediatorPager

            pager.store.execute(1, MediatorSuspendLambda(pager, null, 7))
            Unit
        }
