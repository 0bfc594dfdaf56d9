package unnamed

/**
 * The product page fragment's injector type: PdpFragmentBase casts its component to it before
 * reading the singleton graph's navigator; the fragment component (FragmentComponentImpl) is it.
 */
interface PdpComponent
