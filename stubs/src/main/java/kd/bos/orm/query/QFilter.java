/* Stand-in for the host platform's API: a query filter, a type only here. */
package kd.bos.orm.query;

public class QFilter {
}
