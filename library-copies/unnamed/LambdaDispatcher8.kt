// Library copy of AndroidX Paging (a LoadParams key getter over the KeyedValue LoadParams copy; LambdaDispatcher8 id 8, which no caller passes), out of the build: the build uses the library itself.
            8 -> (p1 as KeyedValue).key
