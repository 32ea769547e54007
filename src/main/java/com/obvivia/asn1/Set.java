package com.obvivia.asn1;

import com.obvivia.metadata.CollectionInfo;
import com.obvivia.metadata.FieldInfo;
import com.obvivia.metadata.Fields;
import com.obvivia.metadata.MetadataException;
import com.obvivia.metadata.QName;
import com.obvivia.metadata.SetInfo;
import com.obvivia.metadata.Tags;
import com.obvivia.metadata.TypeInfo;

/**
 * Represents an ASN.1 {@code SET}. To implement custom set logic, extend this
 * base class.
 * <p>
 * An ASN.1 set is a fixed-length collection of named data values of potentially
 * different types. Nodes in ASN.1 sets are not ordered. In Java, ASN.1 sets are
 * implemented by deriving from ASN.1
 * {@link com.obvivia.asn1.Set Set}. A distinct field represents each element in the
 * set. Fields can be marked as optional. Fields can also define a default
 * value.
 * <p>
 * Here is an example of an ASN.1 set: <div><pre><code>
 * 
 * Address ::= SET
 * {
 * 			IA5String	streetName,
 * 			IntUnsigned streetNum,
 * 			IA5String	city,
 * 			IA5String	country
 * }
 * 
 * </code></pre></div> Here is the Java set class for the {@code Address} set:
 * <div><pre><code>
 * 
 * <br/><br/> 
 * public class Address extends com.obvivia.asn1.Set
 * {
 * 
 * 		public final static class streetName extends IA5String {}
 * 		public final static class streetNum	extends IntUnsigned {}
 * 		public final static class city extends IA5String {}
 * 		public final static class country extends IA5String{}
 * 
 * 		private int streetName;
 * 		private IA5String	streetNum;
 * 		private IA5String	city;
 * 		private IA5String	country;
 * 
 * 	
 * 		public int getStreetName()
 * 		{
 * 				return this.streetName;
 * 		}
 * 
 * 		public void setStreetName(int streetName)
 * 		{
 * 				this.streetName = streetName;
 * 		}
 * 		...
 * 		// (other Address set accessor methods)
 * 	
 * } // end class Address
 * 			
 * </code></pre></div>
 * 
 */
public abstract class Set extends AbstractCollection
 {
   /**
    * TagInfo object for component
    */
   private static final SetInfo c_typeinfo = new SetInfo(
     new Tags(new short[]{17}),
     new QName("com.obvivia.asn1", "Set"),
     new QName("builtin", "SET"),
     0,
     null,
     null,
     0,
     null);


   /**
    * Constructor -- initializes the set
    */
   protected Set()
    {
    }

   /**
    * A Sequence argument goes to the base-class comparison. A Set argument gets the field-id based
    * match in equalTo, where component order does not matter. Any other argument is unequal.
    */
   @Override
   protected final boolean doEqualTo(AbstractCollection collection)
    {
      if (collection instanceof Sequence)
        {
          return super.doEqualTo(collection);
        }
      if (collection instanceof Set)
        {
          return equalTo((Set)collection);
        }
      return false;
    }


   /**
    * Compares this set with another set for deep equality. Returns false if the
    * specified set is null.
    * @param set The value to compare.
    * @return True if the sets are equal, otherwise false.
    */
   public final boolean equalTo(Set set)
    {
      if (this == set)
        return true;
      else if (set == null)
        return false;

      // The component counts must agree first. The search below bounds the other set's components
      // by this set's count, so it depends on this check.
      int n_comps = numComponents();
      if (n_comps != set.numComponents())
        return false;

      CollectionInfo this_ti;
      CollectionInfo set_ti;

      try
        {
          // A failure to read type info or field metadata is reported as inequality, not thrown.
          this_ti = (CollectionInfo) getTypeInfo();
          set_ti = (CollectionInfo) set.getTypeInfo();
        }
      catch (MetadataException ce)
        {
          // getting type info wasn't expected to
          // fail.
          return false;
        }

      Fields this_fields = this_ti.getFields();
      Fields set_fields = set_ti.getFields();

      int n_fields;

      try
        {
          n_fields = this_fields.count();
        }
      catch (MetadataException ce)
        {
          // getting field count wasn't expected to
          // fail.
          return false;
        }

      // Iterate over the elements in the set; j counts the components
      // of this set.

      for (int i = 0, j = 0; i < n_fields && j < n_comps; i++)
        {
          // i walks field descriptors and j walks stored components. A field with id -1 advances i
          // only. For field ids [0, -1, 2], field 0 reads component 0 and field 2 reads component
          // 1.
          FieldInfo fi;
          int fid;
          AbstractData value;

          try
            {
              fi = this_fields.getFieldInfo(i);
              fid = fi.getFieldId();
              // Fields with id -1 carry no component
              if (fid == -1)
                continue;

              value = getComponent(j++);

              // An absent component that has a default compares as that default, so an omitted
              // field equals one set explicitly to its default. A deferred field's default is
              // wrapped the same way a stored deferred value is.
              if (value == null && fi.hasDefault())
               {
                 value = fi.getDefaultValue();
                 if (fi.isDeferred())
                   value = new DeferredComponent(value);
               }
            }
          catch (MetadataException ce)
            {
              // if the TypeInfo has an inconsistent state,
              // assume the data doesn't match the type.
              return false;
            }

          // Find the component of the other set with the same field id;
          // l counts the components of the other set.
          FieldInfo sfi = fi;
          // k walks the other set's field descriptors and l walks its components, skipping id -1
          // the same way. On a match the loop breaks, leaving sfi as the matching field.
          int k = 0, l = 0;
          while (k < n_fields && l < n_comps)
            {
              int sfid;

              try
                {
                  sfi = set_fields.getFieldInfo(k);
                  sfid = sfi.getFieldId();
                }
              catch (MetadataException ce)
                {
                  // if the TypeInfo has an inconsistent state,
                  // assume the data doesn't match the type.
                  return false;
                }

              // Fields with id -1 carry no component
              if (sfid == -1)
                {
                  k++;
                  continue;
                }

              if (fid == sfid)
                break;

              l++;
              k++;
            }

          // No component with this field id exists in the other set.
          if (l == n_comps)
            return false;

          AbstractData sfd = set.getComponent(l);

          // Identical references, including both null, match without consulting defaults.
          if (value == sfd)
            continue;

          if (sfd == null && sfi.hasDefault())
            {
              sfd = sfi.getDefaultValue();
              if (sfi.isDeferred())
                sfd = new DeferredComponent(sfd);
            }
          // If either side is still null after default substitution, the sets are unequal.
          if (value == null || sfd == null
              || !value.abstractEqualTo(sfd))
            return false;
        }

      return true;
    }


   /**
    * Selects the uppermost non-collection ancestor for this abstract data type.
    * Implements the {@link com.obvivia.util.Selectable Selectable} interface.
    * @param visitor A data visitor.
    * @return The value returned by the data visitor's {@code getPrimitive()}
    * method.
    * @exception com.obvivia.asn1.AbstractData.SelectCastException If a data
    * visitor choose to throw the exception.
    * @exception com.obvivia.asn1.AbstractData.SelectException If a data visitor
    * choose to throw it.
    */
   @Override
   public Object selectPrimitive(AbstractDataVisitor visitor)
    {
      return visitor.getPrimitive(this);
    }


   /**
    * Gives the Metadata type info object for a built-in PDU.
    * This function should generally only be called by generated code.
    */
   @Override
   public final TypeInfo getBuiltinTypeInfo()
    {
      // The shared info is built with universal tag 17, the standard ASN.1 tag for SET.
      return c_typeinfo;
    }

 } //end class Set
