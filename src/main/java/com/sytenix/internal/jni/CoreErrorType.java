package com.sytenix.internal.jni;

/**
 * This enum is used to classify ArcGISCore errors.
 */
public enum CoreErrorType
{
  /**
   * An unknown error.
   */
  UNKNOWN(-1),

  /**
   * The operation completed without error.
   */
  SUCCESS(0),

  /**
   * An argument is nullptr (std::nullptr_t)
   */
  COMMONNULLPTR(1),

  /**
   * An argument is not a validly formed object, or is not allowed
   */
  COMMONINVALIDARGUMENT(2),

  /**
   * The operation is not implemented
   */
  COMMONNOTIMPLEMENTED(3),

  /**
   * The parameter is out of range
   */
  COMMONOUTOFRANGE(4),

  /**
   * The operation is not valid for the object
   */
  COMMONINVALIDACCESS(5),

  /**
   * The object or class is in an invalid state for the operation
   */
  COMMONILLEGALSTATE(6),

  /**
   * A requested item is not found
   */
  COMMONNOTFOUND(7),

  /**
   * An object already exists
   */
  COMMONEXISTS(8),

  /**
   * The operation could not be completed in the required time
   */
  COMMONTIMEOUT(9),

  /**
   * The regular expression parsing is incorrect.
   */
  COMMONREGULAREXPRESSION(10),

  /**
   * The property is not supported.
   */
  COMMONPROPERTYNOTSUPPORTED(11),

  /**
   * The operation cannot be performed due to a lack of permission.
   */
  COMMONNOPERMISSION(12),

  /**
   * Error with the file: e.g. File format is not supported
   */
  COMMONFILE(13),

  /**
   * The file is not found.
   */
  COMMONFILENOTFOUND(14),

  /**
   * The operation is called before it is ready to be called.
   */
  COMMONINVALIDCALL(15),

  /**
   * Other input/output errors
   */
  COMMONIO(16),

  /**
   * The operation was canceled by user
   */
  COMMONUSERCANCELED(17),

  /**
   * An internal error has occurred.
   */
  COMMONINTERNALERROR(18),

  /**
   * Failed to convert data
   */
  COMMONCONVERSIONFAILED(19),

  /**
   * No data was found.
   */
  COMMONNODATA(20),

  /**
   * JSON string is invalid
   */
  COMMONINVALIDJSON(21),

  /**
   * User reported failure
   */
  COMMONUSERDEFINEDFAILURE(22),

  /**
   * BadXml Exception
   */
  COMMONBADXML(23),

  /**
   * Object already owned
   */
  COMMONOBJECTALREADYOWNED(24),

  /**
   * Expired
   */
  COMMONEXPIRED(26),

  /**
   * NonNullable field modification attempt
   */
  COMMONNULLABILITYVIOLATION(27),

  /**
   * Invalid property format
   */
  COMMONINVALIDPROPERTY(28),

  /**
   * Sqlite error
   */
  SQLITEERROR(1001),

  /**
   * SQLite is aware of the following cases of unlikely programming errors
   */
  SQLITEINTERNAL(1002),

  /**
   * An error occurred trying to access a file on disk
   */
  SQLITEPERM(1003),

  /**
   * A routine requested an abort
   */
  SQLITEABORT(1004),

  /**
   * The database file is locked
   */
  SQLITEBUSY(1005),

  /**
   * A table in the database is locked
   */
  SQLITELOCKED(1006),

  /**
   * A malloc() failed
   */
  SQLITENOMEM(1007),

  /**
   * An attempt was made to write in a read-only database
   */
  SQLITEREADONLY(1008),

  /**
   * Interruption
   */
  SQLITEINTERRUPT(1009),

  /**
   * Some kind of disk I/O error occurred
   */
  SQLITEIOERR(1010),

  /**
   * Corruption
   */
  SQLITECORRUPT(1011),

  /**
   * Not Found
   */
  SQLITENOTFOUND(1012),

  /**
   * Insertion failed because database is full
   */
  SQLITEFULL(1013),

  /**
   * Unable to open the database file
   */
  SQLITECANTOPEN(1014),

  /**
   * Database lock protocol error
   */
  SQLITEPROTOCOL(1015),

  /**
   * Empty
   */
  SQLITEEMPTY(1016),

  /**
   * The database schema changed
   */
  SQLITESCHEMA(1017),

  /**
   * String or BLOB exceeds size limit
   */
  SQLITETOOBIG(1018),

  /**
   * Abort due to constraint violation
   */
  SQLITECONSTRAINT(1019),

  /**
   * Datatype mismatch
   */
  SQLITEMISMATCH(1020),

  /**
   * Library used incorrectly
   */
  SQLITEMISUSE(1021),

  /**
   * Uses OS features not supported on host
   */
  SQLITENOLFS(1022),

  /**
   * Authorization denied
   */
  SQLITEAUTH(1023),

  /**
   * Auxiliary database format error
   */
  SQLITEFORMAT(1024),

  /**
   * 2nd parameter to sqlite3_bind out of range
   */
  SQLITERANGE(1025),

  /**
   * File opened that is not a database file
   */
  SQLITENOTADATABASE(1026),

  /**
   * Notifications from sqlite3_log()
   */
  SQLITENOTICE(1027),

  /**
   * Warnings from sqlite3_log()
   */
  SQLITEWARNING(1028),

  /**
   * sqlite3_step() has another row ready
   */
  SQLITEROW(1029),

  /**
   * sqlite3_step() has finished executing
   */
  SQLITEDONE(1030),

  /**
   * An unknown error in the geometry engine
   */
  GEOMETRYUNKNOWNERROR(2000),

  /**
   * The geometry can not be handled due to some exceptional situation in it.
   */
  GEOMETRYCORRUPTEDGEOMETRY(2001),

  /**
   * The operation cannot be performed on empty geometries.
   */
  GEOMETRYEMPTYGEOMETRY(2002),

  /**
   * Some mathematical singularity in operation.
   */
  GEOMETRYMATHSINGULARITY(2003),

  /**
   * Buffer size is smaller the size of the geometry
   */
  GEOMETRYBUFFERISTOOSMALL(2004),

  /**
   * Invalid geometry type.
   */
  GEOMETRYINVALIDSHAPETYPE(2005),

  /**
   * Data contains points out of supported range
   */
  GEOMETRYPROJECTIONOUTOFSUPPORTEDRANGE(2006),

  /**
   * An operation requiring simple polygon or polyline cannot be performed
   * because the polygon or polyline is nonsimple.
   */
  GEOMETRYNONSIMPLEGEOMETRY(2007),

  /**
   * The geodesic operations are not available for current geometry
   */
  GEOMETRYCANNOTCALCULATEGEODESIC(2008),

  /**
   * Failed to convert between notations of coordinates
   */
  GEOMETRYNOTATIONCONVERSION(2009),

  /**
   * Missing at least one grid file
   */
  GEOMETRYMISSINGGRIDFILE(2010),

  /**
   * Value out of range.
   */
  GEODATABASEVALUEOUTOFRANGE(3001),

  /**
   * Datatype mismatch.
   */
  GEODATABASEDATATYPEMISMATCH(3002),

  /**
   * Bad XML.
   */
  GEODATABASEBADXML(3003),

  /**
   * Geodatabase already exists
   */
  GEODATABASEDATABASEALREADYEXISTS(3004),

  /**
   * Geodatabase doesn't exist.
   */
  GEODATABASEDATABASEDOESNOTEXIST(3005),

  /**
   * Name longer than 128 characters.
   */
  GEODATABASENAMELONGERTHAN128CHARACTERS(3006),

  /**
   * Invalid shape type.
   */
  GEODATABASEINVALIDSHAPETYPE(3007),

  /**
   * Raster not supported.
   */
  GEODATABASERASTERNOTSUPPORTED(3008),

  /**
   * Relationships must be many to one.
   */
  GEODATABASERELATIONSHIPCLASSONETOONE(3009),

  /**
   * Couldn't find registered item.
   */
  GEODATABASEITEMNOTFOUND(3010),

  /**
   * Duplicate code.
   */
  GEODATABASEDUPLICATECODE(3011),

  /**
   * Coded domain missing code.
   */
  GEODATABASEMISSINGCODE(3012),

  /**
   * Wrong item type.
   */
  GEODATABASEWRONGITEMTYPE(3013),

  /**
   * Id field cannot be nullable.
   */
  GEODATABASEIDFIELDNOTNULLABLE(3014),

  /**
   * Default values are not supported for the following field type:
   */
  GEODATABASEDEFAULTVALUENOTSUPPORTED(3015),

  /**
   * The underlying table is not editable.
   */
  GEODATABASETABLENOTEDITABLE(3016),

  /**
   * Can't find field with name.
   */
  GEODATABASEFIELDNOTFOUND(3017),

  /**
   * Field already exists.
   */
  GEODATABASEFIELDEXISTS(3018),

  /**
   * Not supported. Can only change the field's name, alias or default
   * value.
   */
  GEODATABASECANNOTALTERFIELDTYPE(3019),

  /**
   * Not supported. Can only changed resulting field's width is as wide
   * or wider than original.
   */
  GEODATABASECANNOTALTERFIELDWIDTH(3020),

  /**
   * Static Cannot change nullable property to not nullable.
   */
  GEODATABASECANNOTALTERFIELDTONULLABLE(3021),

  /**
   * The field is not editable.
   */
  GEODATABASECANNOTALTERFIELDTOEDITABLE(3022),

  /**
   * The field is not deletable.
   */
  GEODATABASECANNOTALTERFIELDTODELETABLE(3023),

  /**
   * Alter geometry field properties is not supported.
   */
  GEODATABASECANNOTALTERGEOMETRYPROPERTIES(3024),

  /**
   * Can't operate on unnamed table (for example, QueryTableBuilder)
   */
  GEODATABASEUNNAMEDTABLE(3025),

  /**
   * The field type is not supported in a domain or subtype definition.
   */
  GEODATABASEINVALIDTYPEFORDOMAIN(3026),

  /**
   * Min is greater than max.
   */
  GEODATABASEMINMAXREVERSED(3027),

  /**
   * The field couldn't be added because it isn't supported on relationship
   * classes.
   */
  GEODATABASEFIELDNOTSUPPORTEDONRELATIONSHIPCLASS(3028),

  /**
   * Field is not part of relationship classes primary key.
   */
  GEODATABASERELATIONSHIPCLASSKEY(3029),

  /**
   * Value is null.
   */
  GEODATABASEVALUEISNULL(3030),

  /**
   * Multiple SQL statements ('xxxxx;xxxxxx') are not supported
   */
  GEODATABASEMULTIPLESQLSTATEMENTS(3031),

  /**
   * No SQL statements were found in the query
   */
  GEODATABASENOSQLSTATEMENTS(3032),

  /**
   * Missing geometry field.
   */
  GEODATABASEGEOMETRYFIELDMISSING(3033),

  /**
   * Transaction started.
   */
  GEODATABASETRANSACTIONSTARTED(3034),

  /**
   * Transaction not started.
   */
  GEODATABASETRANSACTIONNOTSTARTED(3035),

  /**
   * Geodatabase requires shape to contain Z values.
   */
  GEODATABASESHAPEREQUIRESZ(3036),

  /**
   * Geodatabase requires shape to contain M values.
   */
  GEODATABASESHAPEREQUIRESM(3037),

  /**
   * Geodatabase doesn't support shape containing Z values.
   */
  GEODATABASESHAPENOZ(3038),

  /**
   * Geodatabase doesn't support shape containing M values.
   */
  GEODATABASESHAPENOM(3039),

  /**
   * Shape has wrong shape type.
   */
  GEODATABASESHAPEWRONGTYPE(3040),

  /**
   * Can't change data type of existing field
   */
  GEODATABASECANNOTUPDATEFIELDTYPE(3041),

  /**
   * The modification impacted no rows (or no valid rows) for an
   * insert/update/delete
   */
  GEODATABASENOROWSAFFECTED(3042),

  /**
   * Trying to set the default subtype to the subtype with Subtype Code.
   */
  GEODATABASESUBTYPEINVALID(3043),

  /**
   * Trying to set SubtypeField to field with non-integer type
   */
  GEODATABASESUBTYPEMUSTBEINTEGER(3044),

  /**
   * Trying to set default subtype on table when subtypes not enabled
   */
  GEODATABASESUBTYPESNOTENABLED(3045),

  /**
   * A subtype with the specified subtype code already exists
   */
  GEODATABASESUBTYPEEXISTS(3046),

  /**
   * Trying to add field that already exists when creating subtype
   */
  GEODATABASEDUPLICATEFIELDNOTALLOWED(3047),

  /**
   * Cannot drop field because it is controlled by subtypes
   */
  GEODATABASECANNOTDELETEFIELD(3048),

  /**
   * A spatial index with the same name already exists.
   */
  GEODATABASEINDEXEXISTS(3049),

  /**
   * Spatial index doesn't exist.
   */
  GEODATABASEINDEXNOTFOUND(3050),

  /**
   * The cursor is not on any row or valid row.
   */
  GEODATABASECURSORNOTONROW(3051),

  /**
   * Internal error
   */
  GEODATABASEINTERNALERROR(3052),

  /**
   * Trying to update geodatabase managed field.
   */
  GEODATABASECANNOTWRITEGEODATABASEMANAGEDFIELDS(3053),

  /**
   * Trying to create an item that already exists.
   */
  GEODATABASEITEMALREADYEXISTS(3054),

  /**
   * Trying to create a spatial index with an invalid name.
   */
  GEODATABASEINVALIDSPATIALINDEXNAME(3055),

  /**
   * A spatial index is required for newly created SDE geodatabase feature
   * classes.
   */
  GEODATABASEREQUIRESSPATIALINDEX(3056),

  /**
   * The name is reserved for internal use.
   */
  GEODATABASERESERVEDNAME(3057),

  /**
   * Cannot update schema of feature dataset since member feature class
   * enabled change tracking.
   */
  GEODATABASECANNOTUPDATESCHEMAIFCHANGETRACKING(3058),

  /**
   * The date is invalid.
   */
  GEODATABASEINVALIDDATE(3059),

  /**
   * The geodatabase does not have changes for the requested time frame
   */
  GEODATABASEDATABASEDOESNOTHAVECHANGES(3060),

  /**
   * The replica does not exist
   */
  GEODATABASEREPLICADOESNOTEXIST(3061),

  /**
   * The replica storage type is not supported
   */
  GEODATABASESTORAGETYPENOTSUPPORTED(3062),

  /**
   * The replica data doesn't match the replica template.
   */
  GEODATABASEREPLICAMODELERROR(3063),

  /**
   * Replica client error.
   */
  GEODATABASEREPLICACLIENTGENERROR(3064),

  /**
   * There are no changes to acknowledge
   */
  GEODATABASEREPLICANOUPLOADTOACKNOWLEDGE(3065),

  /**
   * The ParentLastWriteTime is greater than the current time.
   */
  GEODATABASELASTWRITETIMEINTHEFUTURE(3066),

  /**
   * Invalid argument passed in to a geodatabase function
   */
  GEODATABASEINVALIDARGUMENT(3067),

  /**
   * The transportation network is corrupt.
   */
  GEODATABASETRANSPORTATIONNETWORKCORRUPT(3068),

  /**
   * File I/O error occurred.
   */
  GEODATABASETRANSPORTATIONNETWORKFILEIO(3069),

  /**
   * A feature in the changes to upload has pending edits.
   */
  GEODATABASEFEATUREHASPENDINGEDITS(3070),

  /**
   * The dataset does not have change tracking enabled.
   */
  GEODATABASECHANGETRACKINGNOTENABLED(3071),

  /**
   * File cannot be opened.
   */
  GEODATABASETRANSPORTATIONNETWORKFILEOPEN(3072),

  /**
   * One of the datasets in the transportation network is not supported
   */
  GEODATABASETRANSPORTATIONNETWORKUNSUPPORTED(3073),

  /**
   * The source and destination must be different geodatabases.
   */
  GEODATABASECANNOTSYNCCOPY(3074),

  /**
   * You do not have permissions to access this object.
   */
  GEODATABASEACCESSCONTROLDENIED(3075),

  /**
   * A feature cannot be used if its geometry is outside of the extent last
   * seen by the replica.
   */
  GEODATABASEGEOMETRYOUTSIDEREPLICAEXTENT(3076),

  /**
   * An upload operation is already in progress
   */
  GEODATABASEUPLOADALREADYINPROGRESS(3077),

  /**
   * The geodatabase is closed
   */
  GEODATABASEDATABASECLOSED(3078),

  /**
   * A domain with the specified name already exists
   */
  GEODATABASEDOMAINALREADYEXISTS(3079),

  /**
   * Geometry type is not supported for operation
   */
  GEODATABASEGEOMETRYTYPENOTSUPPORTED(3080),

  /**
   * Feature class with attachments requires a GlobalID field.
   */
  GEODATABASEATTACHMENTSREQUIREGLOBALIDS(3081),

  /**
   * The object was not edited because of a constraint rule violation.
   */
  GEODATABASECONSTRAINTRULEVIOLATION(3082),

  /**
   * Constraint rule evaluation exceeded the max evaluation level.
   */
  GEODATABASEMAXRULEEVALUATIONLEVELEXCEEDED(3083),

  /**
   * The datastore is of an unsupported version.
   */
  GEODATABASEUNSUPPORTEDVERSION(3084),

  /**
   * The evaluator is unsupported.
   */
  GEODATABASETRANSPORTATIONNETWORKUNSUPPORTEDEVALUATOR(3085),

  /**
   * Mismatch between GlobalID support in feature class and its geodatabase
   * version
   */
  GEODATABASEGLOBALIDSUPPORTMISMATCH(3086),

  /**
   * Reconciling on a branch version is unsupported.
   */
  GEODATABASERECONCILEBRANCHVERSIONUNSUPPORTED(3087),

  /**
   * The locator and input geocode file are in an unsupported file format.
   */
  GEOCODEUNSUPPORTEDFILEFORMAT(4001),

  /**
   * The locator and input geocode file are associated with spatial
   * references that are not supported.
   */
  GEOCODEUNSUPPORTEDSPATIALREFERENCE(4002),

  /**
   * Specified geographic transformation is not compatible with the
   * source and target projections in the batch geocode file.
   */
  GEOCODEUNSUPPORTEDPROJECTIONTRANSFORMATION(4003),

  /**
   * Geocoder could not be created.
   */
  GEOCODEGEOCODERCREATION(4004),

  /**
   * The configured locator source locator(s) does not support
   * intersections
   */
  GEOCODEINTERSECTIONSNOTSUPPORTED(4005),

  /**
   * A default constructed LocatorTask has been used as the target of an
   * operation.
   */
  GEOCODEUNINITIALIZEDGEOCODETASK(4006),

  /**
   * The locator contains one or more properties that are invalid or
   * unsupported.
   */
  GEOCODEINVALIDLOCATORPROPERTIES(4007),

  /**
   * A required input to a locator operation was not provided.
   */
  GEOCODEREQUIREDFIELDMISSING(4008),

  /**
   * Unable to read address fields. Requires an address field, or street,
   * city/locality or postal code field.
   */
  GEOCODECANNOTREADADDRESS(4009),

  /**
   * The provided locator does not support reverse geocoding.
   */
  GEOCODEREVERSEGEOCODINGNOTSUPPORTED(4010),

  /**
   * Geometry type is not supported for operation
   */
  GEOCODEGEOMETRYTYPENOTSUPPORTED(4011),

  /**
   * The suggestion type is not supported for locator.
   */
  GEOCODESUGGESTADDRESSNOTSUPPORTED(4012),

  /**
   * The suggest result that has been corrupted.
   */
  GEOCODESUGGESTRESULTCORRUPTED(4013),

  /**
   * There are invalid route settings when routing.
   */
  NETWORKANALYSTINVALIDROUTESETTINGS(5001),

  /**
   * No solution was found.
   */
  NETWORKANALYSTNOSOLUTION(5002),

  /**
   * The cancel task operation has been requested
   */
  NETWORKANALYSTTASKCANCELED(5003),

  /**
   * Transportation Network not valid
   */
  NETWORKANALYSTINVALIDNETWORK(5004),

  /**
   * Error in creating directions.
   */
  NETWORKANALYSTDIRECTIONSERROR(5005),

  /**
   * There are insufficient number of Stops to perform the operation. A
   * transportation network requires at least two Stops to calculate a
   * route.
   */
  NETWORKANALYSTINSUFFICIENTNUMBEROFSTOPS(5006),

  /**
   * One or more stops in the transportation network could not be located
   */
  NETWORKANALYSTSTOPUNLOCATED(5007),

  /**
   * One or more stops in the transportation network is located on a
   * non-traversable element (Edge or Junction)
   */
  NETWORKANALYSTSTOPLOCATEDONNONTRAVERSABLEELEMENT(5008),

  /**
   * The point barrier has an invalid attribute parameter for the given
   * attribute.
   */
  NETWORKANALYSTPOINTBARRIERINVALIDADDEDCOSTATTRIBUTENAME(5009),

  /**
   * The line barrier has an invalid attribute parameter for the given
   * attribute.
   */
  NETWORKANALYSTLINEBARRIERINVALIDSCALEDCOSTATTRIBUTENAME(5010),

  /**
   * The polygon barrier has an invalid attribute parameter for the given
   * attribute.
   */
  NETWORKANALYSTPOLYGONBARRIERINVALIDSCALEDCOSTATTRIBUTENAME(5011),

  /**
   * The polygon barrier has an invalid value for the given attribute.
   */
  NETWORKANALYSTPOLYGONBARRIERINVALIDSCALEDCOSTATTRIBUTEVALUE(5012),

  /**
   * The polyline barrier has an invalid value for the given attribute.
   */
  NETWORKANALYSTPOLYLINEBARRIERINVALIDSCALEDCOSTATTRIBUTEVALUE(5013),

  /**
   * An impedance attribute was not found in the transportation network
   */
  NETWORKANALYSTINVALIDIMPEDANCEATTRIBUTE(5014),

  /**
   * A restriction attribute was not found in the transportation network
   */
  NETWORKANALYSTINVALIDRESTRICTIONATTRIBUTE(5015),

  /**
   * An accumulate attribute was not found in the transportation network
   */
  NETWORKANALYSTINVALIDACCUMULATEATTRIBUTE(5016),

  /**
   * An DirectionsTime attribute was not found in the transportation
   * network
   */
  NETWORKANALYSTINVALIDDIRECTIONSTIMEATTRIBUTE(5017),

  /**
   * An DirectionsDistance attribute was not found in the transportation
   * network
   */
  NETWORKANALYSTINVALIDDIRECTIONSDISTANCEATTRIBUTE(5018),

  /**
   * A required attribute name is missing from the attribute parameters
   */
  NETWORKANALYSTINVALIDATTRIBUTEPARAMETERSATTRIBUTENAME(5019),

  /**
   * A required parameter name is missing from the attribute parameters
   */
  NETWORKANALYSTINVALIDATTRIBUTEPARAMETERSPARAMETERNAME(5020),

  /**
   * A parameter value type does not match the attribute parameter value
   * type
   */
  NETWORKANALYSTINVALIDATTRIBUTEPARAMETERSVALUETYPE(5021),

  /**
   * An invalid value has been provided as a restriction usage for an
   * attribute parameter
   */
  NETWORKANALYSTINVALIDATTRIBUTEPARAMETERSRESTRICTIONUSAGEVALUE(5022),

  /**
   * Link hierarchy attribute not found.
   */
  NETWORKANALYSTNETWORKHASNOHIERARCHYATTRIBUTE(5023),

  /**
   * No path is found between some stops in the given transportation
   * network.
   */
  NETWORKANALYSTNOPATHFOUNDBETWEENSTOPS(5024),

  /**
   * The network dataset has no input spatial reference.
   */
  NETWORKANALYSTUNDEFINEDINPUTSPATIALREFERENCE(5025),

  /**
   * The network dataset has no output spatial reference.
   */
  NETWORKANALYSTUNDEFINEDOUTPUTSPATIALREFERENCE(5026),

  /**
   * Invalid directions style
   */
  NETWORKANALYSTINVALIDDIRECTIONSSTYLE(5027),

  /**
   * Invalid directions language
   */
  NETWORKANALYSTINVALIDDIRECTIONSLANGUAGE(5028),

  /**
   * DirectionsTime attribute is not the same as the impedance attribute
   * in a network with time impedance
   */
  NETWORKANALYSTDIRECTIONSTIMEANDIMPEDANCEATTRIBUTEMISMATCH(5029),

  /**
   * Invalid road class attribute used to calculate directions
   */
  NETWORKANALYSTINVALIDDIRECTIONSROADCLASSATTRIBUTE(5030),

  /**
   * Stop is unreachable.
   */
  NETWORKANALYSTSTOPISUNREACHABLE(5031),

  /**
   * Start time is before UNIX epoch.
   */
  NETWORKANALYSTSTOPTIMEWINDOWSTARTSBEFOREUNIXEPOCH(5032),

  /**
   * Start time is after end time.
   */
  NETWORKANALYSTSTOPTIMEWINDOWISINVERTED(5033),

  /**
   * Maximum walked route distance exceeded for walking mode.
   */
  NETWORKANALYSTWALKINGMODEROUTETOOLARGE(5034),

  /**
   * Stop location is null.
   */
  NETWORKANALYSTSTOPHASNULLGEOMETRY(5035),

  /**
   * Point barrier location is null.
   */
  NETWORKANALYSTPOINTBARRIERHASNULLGEOMETRY(5036),

  /**
   * Polyline barrier location is null.
   */
  NETWORKANALYSTPOLYLINEBARRIERHASNULLGEOMETRY(5037),

  /**
   * Polygon barrier location is null.
   */
  NETWORKANALYSTPOLYGONBARRIERHASNULLGEOMETRY(5038),

  /**
   * Unsupported where clause in GP search parameter.
   */
  NETWORKANALYSTUNSUPPORTEDSEARCHWHERECLAUSE(5039),

  /**
   * At least one facility is required.
   */
  NETWORKANALYSTINSUFFICIENTNUMBEROFFACILITIES(5040),

  /**
   * Facility location is null.
   */
  NETWORKANALYSTFACILITYHASNULLGEOMETRY(5041),

  /**
   * Facility attribute parameter invalid.
   */
  NETWORKANALYSTFACILITYHASINVALIDADDEDCOSTATTRIBUTENAME(5042),

  /**
   * Facility attribute parameter negative.
   */
  NETWORKANALYSTFACILITYHASNEGATIVEADDEDCOSTATTRIBUTE(5043),

  /**
   * Facility impedance cutoff is not positive.
   */
  NETWORKANALYSTFACILITYHASINVALIDIMPEDANCECUTOFF(5044),

  /**
   * At least one incident is required.
   */
  NETWORKANALYSTINSUFFICIENTNUMBEROFINCIDENTS(5045),

  /**
   * Incident location is null.
   */
  NETWORKANALYSTINCIDENTHASNULLGEOMETRY(5046),

  /**
   * Incident attribute parameter invalid.
   */
  NETWORKANALYSTINCIDENTHASINVALIDADDEDCOSTATTRIBUTENAME(5047),

  /**
   * Incident attribute parameter negative.
   */
  NETWORKANALYSTINCIDENTHASNEGATIVEADDEDCOSTATTRIBUTE(5048),

  /**
   * Facility target count is not positive.
   */
  NETWORKANALYSTINVALIDTARGETFACILITYCOUNT(5049),

  /**
   * Incident impedance cutoff is not positive.
   */
  NETWORKANALYSTINCIDENTHASINVALIDIMPEDANCECUTOFF(5050),

  /**
   * Incident time of interest starts before UNIX epoch.
   */
  NETWORKANALYSTSTARTTIMEISBEFOREUNIXEPOCH(5051),

  /**
   * The default facility impedance cutoff is not positive.
   */
  NETWORKANALYSTINVALIDDEFAULTIMPEDANCECUTOFF(5052),

  /**
   * The default facility target count is not positive.
   */
  NETWORKANALYSTINVALIDDEFAULTTARGETFACILITYCOUNT(5053),

  /**
   * The polygon buffer distance is not positive.
   */
  NETWORKANALYSTINVALIDPOLYGONBUFFERDISTANCE(5054),

  /**
   * Polylines are returned but are not generated.
   */
  NETWORKANALYSTPOLYLINESCANNOTBERETURNED(5055),

  /**
   * One or more edges within the time window of interest have
   * non-positive time impedance.
   */
  NETWORKANALYSTTIMEWINDOWSWITHNONTIMEIMPEDANCE(5056),

  /**
   * The stop type is not supported.
   */
  NETWORKANALYSTUNSUPPORTEDSTOPTYPE(5057),

  /**
   * Route starts or ends on a waypoint.
   */
  NETWORKANALYSTROUTESTARTSORENDSONWAYPOINT(5058),

  /**
   * Stops reordering is enabled while there are waypoints or rest breaks
   * in the network
   */
  NETWORKANALYSTWAYPOINTSANDRESTBREAKSFORBIDDENREORDERING(5059),

  /**
   * Waypoints have time windows which is not supported by the network
   * dataset.
   */
  NETWORKANALYSTWAYPOINTHASTIMEWINDOWS(5060),

  /**
   * Waypoints have added cost which is not supported by the network
   * dataset.
   */
  NETWORKANALYSTWAYPOINTHASADDEDCOSTATTRIBUTE(5061),

  /**
   * Stops have invalid curb approach which is not supported by the
   * network dataset.
   */
  NETWORKANALYSTSTOPHASINVALIDCURBAPPROACH(5062),

  /**
   * Point barriers have invalid curb approach which is not supported by
   * the network dataset.
   */
  NETWORKANALYSTPOINTBARRIERHASINVALIDCURBAPPROACH(5063),

  /**
   * Facilities have invalid curb approach which is not supported by the
   * network dataset.
   */
  NETWORKANALYSTFACILITYHASINVALIDCURBAPPROACH(5064),

  /**
   * Incidents have invalid curb approach which is not supported by the
   * network dataset.
   */
  NETWORKANALYSTINCIDENTHASINVALIDCURBAPPROACH(5065),

  /**
   * The network dataset does not have a source for constructing
   * directions.
   */
  NETWORKANALYSTNETWORKDOESNOTSUPPORTDIRECTIONS(5066),

  /**
   * The network has no default directions languages and no input
   * language was specified.
   */
  NETWORKANALYSTDIRECTIONSLANGUAGENOTFOUND(5067),

  /**
   * Cannot cache route results or update route result in cache.
   */
  NETWORKANALYSTROUTERESULTCANNOTBEUPDATED(5068),

  /**
   * Directions are requested but are not generated.
   */
  NETWORKANALYSTNODIRECTIONS(5069),

  /**
   * There are no stops for the route.
   */
  NETWORKANALYSTNOSTOPS(5070),

  /**
   * The route index is invalid.
   */
  NETWORKANALYSTINVALIDROUTEINDEX(5071),

  /**
   * The number of remaining destinations to navigate to is invalid.
   */
  NETWORKANALYSTINVALIDREMAININGDESTINATIONSCOUNT(5072),

  /**
   * Invalid token encountered during parsing.
   */
  JSONPARSERINVALIDTOKEN(6001),

  /**
   * Invalid character encountered in string.
   */
  JSONPARSERINVALIDCHARACTER(6002),

  /**
   * Invalid unicode sequence.
   */
  JSONPARSERINVALIDUNICODE(6003),

  /**
   * JSON text do not begin with a valid start token {,[.
   */
  JSONPARSERINVALIDJSONSTART(6004),

  /**
   * Missing end of pair token }.
   */
  JSONPARSERINVALIDENDOFPAIR(6005),

  /**
   * Missing end of element token ] or a comma.
   */
  JSONPARSERINVALIDENDOFELEMENT(6006),

  /**
   * Invalid escape character sequence.
   */
  JSONPARSERINVALIDESCAPESEQUENCE(6007),

  /**
   * Invalid JSON field name at the end.
   */
  JSONPARSERINVALIDENDOFFIELDNAME(6008),

  /**
   * Invalid JSON field name at the start.
   */
  JSONPARSERINVALIDSTARTOFFIELDNAME(6009),

  /**
   * Invalid JSON comment token.
   */
  JSONPARSERINVALIDSTARTOFCOMMENT(6010),

  /**
   * Invalid decimal digit encountered in string.
   */
  JSONPARSERINVALIDDECDIGIT(6011),

  /**
   * Invalid hexadecimal digit encountered in string.
   */
  JSONPARSERINVALIDHEXDIGIT(6012),

  /**
   * Expecting null value.
   */
  JSONPARSEREXPECTINGNULL(6013),

  /**
   * Expecting true value.
   */
  JSONPARSEREXPECTINGTRUE(6014),

  /**
   * Expecting false value.
   */
  JSONPARSEREXPECTINGFALSE(6015),

  /**
   * Expecting closing quote to complete the string.
   */
  JSONPARSEREXPECTINGCLOSINGQUOTE(6016),

  /**
   * Expecting token NaN.
   */
  JSONPARSEREXPECTINGNAN(6017),

  /**
   * Expecting end of block comment.
   */
  JSONPARSEREXPECTINGENDOFCOMMENT(6018),

  /**
   * Unexpected end of JSON text encountered.
   */
  JSONPARSERUNEXPECTEDENDOFDATA(6019),

  /**
   * Expecting the start of a JSON object.
   */
  JSONOBJECTEXPECTINGSTARTOBJECT(6020),

  /**
   * Expecting the start of a JSON array.
   */
  JSONOBJECTEXPECTINGSTARTARRAY(6021),

  /**
   * Expecting a JSON object to read.
   */
  JSONOBJECTEXPECTINGVALUEOBJECT(6022),

  /**
   * Expecting a JSON array object to read.
   */
  JSONOBJECTEXPECTINGVALUEARRAY(6023),

  /**
   * Expecting a 32 bit signed integer.
   */
  JSONOBJECTEXPECTINGVALUEINT32(6024),

  /**
   * Expecting an integer or possible integer type (i.e. floating point
   * number with zero decimal value).
   */
  JSONOBJECTEXPECTINGINTEGERTYPE(6025),

  /**
   * Expecting a number type for the value.
   */
  JSONOBJECTEXPECTINGNUMBERTYPE(6026),

  /**
   * Expecting a string value type.
   */
  JSONOBJECTEXPECTINGVALUESTRING(6027),

  /**
   * Expecting a boolean value type.
   */
  JSONOBJECTEXPECTINGVALUEBOOL(6028),

  /**
   * Trying an operation while the JsonObjectIterator has not started
   */
  JSONOBJECTITERATORNOTSTARTED(6029),

  /**
   * Trying an operation while the JsonObjectIterator is finished
   */
  JSONOBJECTITERATORISFINISHED(6030),

  /**
   * JsonObjectIterator requires the key to exist
   */
  JSONOBJECTKEYNOTFOUND(6031),

  /**
   * JsonObjectIterator requires a valid index
   */
  JSONOBJECTINDEXOUTOFRANGE(6032),

  /**
   *  JSON is complete and JsonStringWriter::CompleteJson was called.
   *  You
   * cannot write or complete again.
   */
  JSONSTRINGWRITERJSONISCOMPLETE(6033),

  /**
   *  Invalid JSON character was written to the JsonStringWriter::Write
   *  or
   * JsonStringWriter::Write function.
   *  '\n', '\r', '<', '>', '&', have to
   * be escaped already.
   */
  JSONSTRINGWRITERINVALIDJSONINPUT(6034),

  /**
   * Expecting a container to be started (i.e. Write[Start]Object or
   * Write[Start]Array).
   */
  JSONSTRINGWRITEREXPECTINGCONTAINER(6035),

  /**
   * Expecting a key or end of the current object.
   *  Need to call
   * JsonStringWriter::WriteKey or
   *  JsonStringWriter::EndObject.
   */
  JSONSTRINGWRITEREXPECTINGKEYORENDOBJECT(6036),

  /**
   * Expecting a value or end of the current array.
   *  JsonStringWriter::WriteValue,
   *  JsonStringWriter::WriteEndObject or
   * JsonStringWriter::EndArray.
   */
  JSONSTRINGWRITEREXPECTINGVALUEORENDARRAY(6037),

  /**
   * Expecting a value after a key is written using
   *  JsonStringWriter::WriteKey.
   */
  JSONSTRINGWRITEREXPECTINGVALUE(6038),

  /**
   * Map element has no spatial reference set.
   */
  MAPPINGMISSINGSPATIALREFERENCE(7001),

  /**
   * Map element has no viewpoint set.
   */
  MAPPINGMISSINGINITIALVIEWPOINT(7002),

  /**
   * Response from server was invalid.
   */
  MAPPINGINVALIDRESPONSE(7003),

  /**
   * Bing maps key is missing.
   */
  MAPPINGMISSINGBINGMAPSKEY(7004),

  /**
   * Layer type not supported.
   */
  MAPPINGUNSUPPORTEDLAYERTYPE(7005),

  /**
   * Sync not enabled on feature service.
   */
  MAPPINGSYNCNOTENABLED(7006),

  /**
   * Export tile cache not enabled on map service.
   */
  MAPPINGTILEEXPORTNOTENABLED(7007),

  /**
   * Item is missing properties
   */
  MAPPINGMISSINGITEMPROPERTY(7008),

  /**
   * Unsupported web map contents or version
   */
  MAPPINGWEBMAPNOTSUPPORTED(7009),

  /**
   * Missing or invalid spatial reference
   */
  MAPPINGSPATIALREFERENCEINVALID(7011),

  /**
   * Unpack is required to use this item
   */
  MAPPINGPACKAGEUNPACKREQUIRED(7012),

  /**
   * Elevation format not supported, i.e. from terrain service
   */
  MAPPINGUNSUPPORTEDELEVATIONFORMAT(7013),

  /**
   * Unsupported web scene contents or version
   */
  MAPPINGWEBSCENENOTSUPPORTED(7014),

  /**
   * Cannot perform operation without loading
   */
  MAPPINGNOTLOADED(7015),

  /**
   * The scheduled updates feature is not supported
   */
  MAPPINGSCHEDULEDUPDATESNOTSUPPORTED(7016),

  /**
   * The Utility Network trace did not return the results as expected
   */
  MAPPINGUTILITYNETWORKTRACEFAILED(7017),

  /**
   * The arcade expression could not be loaded
   */
  MAPPINGINVALIDARCADEEXPRESSION(7018),

  /**
   * The maximum association limit was reached
   */
  MAPPINGUTILITYNETWORKTOOMANYASSOCIATIONS(7019),

  /**
   * The maximum number of features that can be added to the service has
   * been exceeded
   */
  MAPPINGMAXFEATURECOUNTEXCEEDED(7020),

  /**
   * Branch versioning is not supported by the feature service
   */
  MAPPINGBRANCHVERSIONINGNOTSUPPORTEDBYSERVICE(7021),

  /**
   * A task in progress brought the map package into an invalid state.
   */
  MAPPINGPACKAGINGNOTCOMPLETE(7022),

  /**
   * Unsupported SyncDirection=Upload for branch versioned geodatabases.
   */
  MAPPINGSYNCDIRECTIONUPLOADNOTSUPPORTED(7023),

  /**
   * Export tile cache using map server exportv2 not enabled
   */
  MAPPINGTILECACHECOMPACTV2EXPORTNOTENABLED(7024),

  /**
   * Layer does not intersect area of interest.
   */
  MAPPINGLAYERDOESNOTINTERSECTAREAOFINTEREST(7025),

  /**
   * A scheduled update upload could not be created
   */
  MAPPINGSCHEDULEDUPDATEUPLOADREQUIRED(7026),

  /**
   * The feature you are trying to access is not supported by your current
   * license.
   */
  LICENSINGUNLICENSEDFEATURE(8001),

  /**
   * The current license level has been previously set to a fixed value,
   * and cannot be changed.
   */
  LICENSINGLICENSELEVELFIXED(8002),

  /**
   * The current license level for this application has already been set.
   */
  LICENSINGLICENSELEVELALREADYSET(8003),

  /**
   * The main arcgis runtime license has not been set.
   */
  LICENSINGMAINLICENSENOTSET(8004),

  /**
   * The application is attempting to use a product from a different suite
   * than the one currently set/extended.
   */
  LICENSINGUNLICENSEDEXTENSION(8005),

  /**
   * The portal user has no license for the attempted action.
   */
  LICENSINGPORTALUSERWITHNOLICENSE(8006),

  /**
   * Base class for all iostream exceptions.
   */
  STDIOSBASEFAILURE(10001),

  /**
   * Array size cannot be less than 0.
   */
  STDBADARRAYNEWLENGTH(10002),

  /**
   * Value is too small to be stored in the target object.
   */
  STDUNDERFLOWERROR(10003),

  /**
   * Errors related to the operating system or to the underlying system
   * interfaces.
   */
  STDSYSTEMERROR(10004),

  /**
   * Value is outside the range defined for the intended object.
   */
  STDRANGEERROR(10005),

  /**
   * Value is too large to be stored in the target object.
   */
  STDOVERFLOWERROR(10006),

  /**
   * Outside of valid range.
   */
  STDOUTOFRANGE(10007),

  /**
   * Returned object is too large for operation to continue.
   */
  STDLENGTHERROR(10008),

  /**
   * Argument is invalid.
   */
  STDINVALIDARGUMENT(10009),

  /**
   * Base class for futures library exceptions.
   */
  STDFUTUREERROR(10010),

  /**
   * References outside of its valid range.
   */
  STDDOMAINERROR(10011),

  /**
   * Errors detectable only when the program is running.
   */
  STDRUNTIMEERROR(10012),

  /**
   * Program logic error.
   */
  STDLOGICERROR(10013),

  /**
   * Exception thrown when promoting weak_ptr if it's expired.
   */
  STDBADWEAKPTR(10014),

  /**
   * Exception thrown with typeid when argument is nullptr.
   */
  STDBADTYPEID(10015),

  /**
   * Exception thrown when calling an empty std::function.
   */
  STDBADFUNCTIONCALL(10016),

  /**
   * Exception with information about an exception that aborted the
   * previous attempt to throw an exception.
   */
  STDBADEXCEPTION(10017),

  /**
   * Exception thrown for bad dynamic cast.
   */
  STDBADCAST(10018),

  /**
   * Exception thrown by new in the case of memoryallocation failure.
   */
  STDBADALLOC(10019),

  /**
   * Generic base class for all STL exceptions.
   */
  STDEXCEPTION(10020),

  /**
   * Trying to reroute when the navigation service doesn't support it.
   */
  NAVIGATIONREROUTINGNOTSUPPORTEDBYSERVICE(13001),

  /**
   * A geo trigger feed  error occurred.
   */
  GEOTRIGGERSFEEDERROR(16001),

  /**
   * A geo trigger fence parameters error occurred.
   */
  GEOTRIGGERSFENCEPARAMETERSERROR(16002),

  /**
   * A geo trigger fence data warning occurred.
   */
  GEOTRIGGERSFENCEDATAWARNING(16003),

  /**
   * Accelerometer device is not supported.  For android, the phone is
   * missing an accelerometer.
   */
  MOTIONSENSORACCELEROMETERNOTSUPPORTED(17000),

  /**
   * Gyroscope device is not supported by the device. For android, the
   * phone is missing an gyroscope.
   */
  MOTIONSENSORGYROSCOPENOTSUPPORTED(17001),

  /**
   * Magnetometer device is not supported by the device. For android, the
   * phone is missing an magnetometer.
   */
  MOTIONSENSORMAGNETOMETERNOTSUPPORTED(17002),

  /**
   * Invalid credentials provided.
   */
  AUTHENTICATIONINVALIDCREDENTIALS(18001),

  /**
   * Unable to determine token URL.
   */
  AUTHENTICATIONUNABLETODETERMINETOKENURL(18002),

  /**
   * A previously generated token has expired.
   */
  AUTHENTICATIONTOKENEXPIRED(18003),

  /**
   * An attempt was made to access a secured resource that requires a
   * token.
   */
  AUTHENTICATIONTOKENREQUIRED(18004),

  /**
   * The API key provided could not be validated.
   */
  AUTHENTICATIONINVALIDAPIKEY(18005),

  /**
   * The token provided could not be validated.
   */
  AUTHENTICATIONINVALIDTOKEN(18006),

  /**
   * Access to the requested resource is forbidden.
   */
  AUTHENTICATIONFORBIDDEN(18007),

  /**
   * SSL is required for this request, but was attempted over HTTP.
   */
  AUTHENTICATIONSSLREQUIRED(18008),

  /**
   * This authorization challenge requested a credential that could not
   * be shared with anybody else. For example, IAP credential challenge
   */
  AUTHENTICATIONCREDENTIALCANNOTBESHARED(18009),

  /**
   * Failure attempting an OAuth authentication
   */
  AUTHENTICATIONOAUTHFAILURE(18010),

  /**
   * The request to handle an ArcGISAuthenticationChallenge was canceled.
   */
  AUTHENTICATIONCHALLENGECANCELED(18011),

  /**
   * Failed to retrieve IAP credentials.
   */
  AUTHENTICATIONIAPFAILURE(18012),

  /**
   * IAP credentials are required.
   */
  AUTHENTICATIONIAPCREDENTIALREQUIRED(18013),

  /**
   * The IAP credentials provided were invalid.
   */
  AUTHENTICATIONINVALIDIAPCREDENTIAL(18014),

  /**
   * Symbol dictionary not supported.
   */
  SYMBOLDICTIONARYNOTSUPPORTED(19000),

  /**
   * Missing symbol dictionary configuration accessor.
   */
  SYMBOLDICTIONARYMISSINGCONFIGURATION(19001),

  /**
   * Missing symbol dictionary script.
   */
  SYMBOLDICTIONARYMISSINGSCRIPT(19002),

  /**
   * Missing symbol dictionary display name.
   */
  SYMBOLDICTIONARYMISSINGDISPLAYNAME(19003),

  /**
   * Failure to parse symbol dictionary configuration.
   */
  SYMBOLDICTIONARYCONFIGURATIONPARSINGERROR(19004),

  /**
   * Failure to parse symbol dictionary arcade script.
   */
  SYMBOLDICTIONARYARCADEPARSINGERROR(19005),

  /**
   * Failure during symbol dictionary arcade evaluation.
   */
  SYMBOLDICTIONARYARCADEEVALUATIONERROR(19006),

  /**
   * Failed to execute a connection to STYLX database.
   */
  SYMBOLDICTIONARYSTYLXCONNECTIONERROR(19007),

  /**
   * Failure while converting an ordered anchor point to geometry.
   */
  SYMBOLDICTIONARYORDEREDANCHORPOINTTOGEOMETRYERROR(19008),

  /**
   * Failure while converting a geometry to an ordered anchor point.
   */
  SYMBOLDICTIONARYGEOMETRYTOORDEREDANCHORPOINTERROR(19009),

  /**
   * NULL is not allowed for this field.
   */
  FEATUREFORMNULLNOTALLOWEDERROR(20000),

  /**
   * Cannot exceed the maximum date time specified for this field.
   */
  FEATUREFORMEXCEEDSMAXIMUMDATETIMEERROR(20001),

  /**
   * Cannot be less than the minimum date time specified for this field.
   */
  FEATUREFORMLESSTHANMINIMUMDATETIMEERROR(20002),

  /**
   * Cannot exceed the maximum length specified for this field.
   */
  FEATUREFORMEXCEEDSMAXIMUMLENGTHERROR(20003),

  /**
   * Cannot be less than the minimum length specified for this field.
   */
  FEATUREFORMLESSTHANMINIMUMLENGTHERROR(20004),

  /**
   * Cannot exceed the maximum numeric value specified for this field.
   */
  FEATUREFORMEXCEEDSNUMERICMAXIMUMERROR(20005),

  /**
   * Cannot be less than the minimum numeric value specified for this
   * field.
   */
  FEATUREFORMLESSTHANNUMERICMINIMUMERROR(20006),

  /**
   * Value is not contained in the coded value domain specified for this
   * field.
   */
  FEATUREFORMNOTINCODEDVALUEDOMAINERROR(20007),

  /**
   * A value for this field is required.
   */
  FEATUREFORMFIELDISREQUIREDERROR(20008),

  /**
   * Field contains an incorrect value type.
   */
  FEATUREFORMINCORRECTVALUETYPEERROR(20009);

  /**
   * Numeric code of this constant, fixed by its declaration and never changed afterwards. It is
   * not the ordinal: codes are sparse and grouped by subsystem, with 0 to 28 for common errors,
   * 1001 to 1030 for SQLite, 2000 to 2010 for geometry, 3001 to 3087 for the geodatabase, 4001 to
   * 4013 for geocoding, 5001 to 5072 for network analysis, 6001 to 6038 for JSON, 7001 to 7026 for
   * mapping, 8001 to 8006 for licensing, 10001 to 10020 for standard library exceptions, and
   * single blocks from 13001 to 20009 for the rest. There are gaps inside blocks too, since 25 and
   * 7010 have no constant. Neither ordinal() nor the position in values() can stand in for this
   * field.
   */
  private final int mValue;

  /**
   * Enum constructors are implicitly private and run once per constant when the class initialises.
   * The argument is the number written after each constant name, for example 1005 for SQLITEBUSY.
   */
  private CoreErrorType(int value)
  {
    // Stored as given, with no range or uniqueness check. Negative values are allowed, as UNKNOWN
    // uses -1. Two constants given the same number would both be accepted here.
    mValue = value;
  }

  /**
   * Maps a numeric code back to its constant, the reverse of getValue(). For example, fromValue(0)
   * returns SUCCESS, fromValue(-1) returns UNKNOWN and fromValue(1005) returns SQLITEBUSY. Any
   * code with no declared constant, such as 25, 7010 or 999, throws UnsupportedOperationException
   * instead of returning null or UNKNOWN. Callers that may receive codes outside this table must
   * catch that exception or check the code first. The lookup is a linear scan, so its cost grows
   * with the number of constants. Each call also pays for the array that values() returns.
   */
  public static CoreErrorType fromValue(int value)
  {
    // Stays null only when no constant matches. Every element of values() is a non-null constant,
    // so a null here after the loop means "not found" and nothing else.
    CoreErrorType result = null;
    // values() returns a new array in declaration order on every call, so the scan runs from
    // UNKNOWN through FEATUREFORMINCORRECTVALUETYPEERROR. That order decides which constant wins
    // if two ever share a code.
    for (CoreErrorType enumValue : CoreErrorType.values())
    {
      // Compares the plain int code, not the ordinal or the name. For example, value 2 matches
      // COMMONINVALIDARGUMENT, even though that constant's ordinal is 3 because UNKNOWN comes
      // first.
      if (value == enumValue.getValue())
      {
        // The first constant in declaration order whose code equals the argument is taken.
        result = enumValue;
        // Stops at the first match. This keeps the earliest declared constant if a code were
        // duplicated, and avoids scanning the high-numbered blocks once a low code is found.
        break;
      }
    }
    // Reached with null for any int outside the declared set. The exception message embeds the
    // offending number, for example "Value 25 not found in CoreErrorType.values()".
    if (result == null)
    {
      // This is a bug if this enum value is not found.
      // If this scenario ever occurs, check the enum class.
      throw new UnsupportedOperationException("Value " + value +" not found in CoreErrorType.values()");
    }
    // Never null at this point, because the null case always throws above.
    return result;
  }

  /**
   * Returns the code passed to the constructor, for example 3001 for GEODATABASEVALUEOUTOFRANGE.
   * For any constant x, fromValue(x.getValue()) returns the first declared constant with that
   * code. That is x itself as long as no earlier constant reuses the same number.
   */
  public int getValue()
  {
    // A final field, so the same constant always reports the same code for the life of the class.
    return mValue;
  }
}
