/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.oblalio.free.data.net

interface NetMarker
