/*
 * Holds a matched string together with the range it covers, as a value type compared and hashed on
 * both fields. Both fields must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class MatchGroup
{

    public final boolean equals(Object obj)
    {
label0:
        {
            if(this != obj)
                if(obj instanceof MatchGroup)
                {
                    obj = (MatchGroup)obj;
                    if(!value.equals(((MatchGroup) (obj)).value) || !range.equals(((MatchGroup) (obj)).range))
                        break label0;
                } else
                {
                    return false;
                }
            return true;
        }
        return false;
    }

    public final int hashCode()
    {
        // Computes value hash * 31 + range hash. For example, a value hashing to 2 and a range
        // hashing to 5 give 67.
        return range.hashCode() + value.hashCode() * 31;
    }

    public final String toString()
    {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }

    public final MatchRange range;
    public final String value;

    public MatchGroup(String s, MatchRange matchRange)
    {
        value = s;
        range = matchRange;
    }
}
